// Stand-in for Firebase measurement internal event logger: events are written to android.util.Log.
package app.session;

import android.os.Bundle;
import android.util.Log;

public class EventRecorder {
    public Object host;

    public Clock getClock() {
        return new Clock();
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        Log.d("FA", origin + " " + name + " " + params);
    }
}
