// Stand-in for AdColony SDK internal ADCLog under another made-up name; extends app.log.AdLogger.
package log;

public class AdLogger extends app.log.AdLogger {
    public AdLogger(String text) {
        super(text);
    }
}
