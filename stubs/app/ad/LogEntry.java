// Stand-in for AdColony SDK internal log level (urgent flag and level).
package app.ad;

public class LogEntry {
    public final boolean urgent;
    public final int level;

    public LogEntry(boolean urgent, int level) {
        this.urgent = urgent;
        this.level = level;
    }
}
