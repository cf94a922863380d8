// Stand-in for AdColony SDK internal ADCLog under another made-up name; extends app.log.AdLogger.
package app.util;

public class LogUtil extends app.log.AdLogger {
    public LogUtil(String text) {
        super(text);
    }
}
