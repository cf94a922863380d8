// Stand-in for AdColony SDK internal ADCLog under another made-up name; extends app.log.AdLogger.
package c;

public class AdLogger extends app.log.AdLogger {
    public AdLogger(String text) {
        super(text);
    }
}
