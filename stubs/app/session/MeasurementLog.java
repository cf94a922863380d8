// Stand-in for the Firebase measurement logger (its per-level channels); writes to android.util.Log.
package app.session;

import android.util.Log;

public class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void logValue(long value, String message) {
            log(value, message);
        }
    }
}
