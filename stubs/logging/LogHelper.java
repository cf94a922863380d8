// Stand-in for AdColony SDK internal ADCLog under another made-up name; extends app.log.AdLogger.
package logging;

public class LogHelper extends app.log.AdLogger {
    public LogHelper(String text) {
        super(text);
    }
}
