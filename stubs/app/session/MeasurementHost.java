// Stand-in for the Firebase measurement internal service host (made-up name): in-memory session preferences,
// no flags, and events written to android.util.Log; nothing is sent anywhere.
package app.session;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

public class MeasurementHost implements AppContext {
    private final Context context;
    private final Prefs prefs = new Prefs();
    private final Config config = new Config();
    private final MeasurementLog log = new MeasurementLog();
    private final EventLogger events = new EventLogger();
    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    };

    /** the measurement configuration object (a MeasurementConfig) */
    public Object host = new MeasurementConfig();
    public boolean isBackgrounded;
    public final SessionTracker sessionTracker = new SessionTracker(this);

    public MeasurementHost(Context context) {
        this.context = context;
    }

    /**
     * Empty in this stub, so a call from any thread goes through, whereas the real measurement
     * service host throws an IllegalStateException when not on its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    /**
     * Empty here, whereas the real service host throws when it has not yet been initialized.
     */
    public void checkInitialized() {
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public Prefs getSettings() {
        return prefs;
    }

    public Config getConfig() {
        return config;
    }

    public SessionService getSessionService() {
        return new SessionService();
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public MeasurementLog getLogger() {
        return log;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public EventLogger getEventLogger() {
        return events;
    }

    public EventLogger getEvents() {
        return events;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public static final class Prefs {
        public final BooleanPref startNewSession = new BooleanPref();
        public final BooleanPref backgroundedPref = new BooleanPref();
        public final LongPref lastActiveTime = new LongPref();
        public final LongPref sessionId = new LongPref();
        public final StringPref featureRollouts = new StringPref();

        /** A session times out after 30 minutes without activity. */
        public boolean isSessionTimedOut(long timeMillis) {
            // The limit is fixed at the 30-minute default in this stub, while Firebase Analytics
            // lets an app change it through setSessionTimeoutDuration.
            return timeMillis - lastActiveTime.get() > 1800000L;
        }
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        private String value;

        public String get() {
            return value;
        }
    }

    public static final class Config {
        /** No measurement flag is on. */
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }

        public boolean isServiceProcess() {
            return false;
        }
    }

    public static final class SessionService {
        public void onNewSession() {
        }
    }

    public static final class EventLogger {
        public void setUserProperty(String origin, String name, Object value, long timeMillis) {
            Log.i("FA", "user property " + name + "=" + value);
        }

        public void logEvent(long timeMillis, Bundle params, String origin, String name) {
            Log.i("FA", "event " + name + " " + params);
        }
    }

    public static final class SessionTracker {
        public final DelayedTask timer;

        SessionTracker(AppContext host) {
            this.timer = new DelayedTask(host) {
                @Override
                public void execute() {
                }
            };
        }

        public void record(long elapsedTime, boolean force, boolean background) {
        }
    }
}
