// Stand-in for AdColony SDK internal log level under another made-up name; a LogEntry.
package app.ad;

public class LogLevel extends LogEntry {
    public static final LogLevel ERROR = new LogLevel(true, 0);

    public LogLevel(boolean urgent, int level) {
        super(urgent, level);
    }
}
