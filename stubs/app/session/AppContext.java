// Stand-in for the Firebase measurement service host as app.session.DelayedTask names it: its clock,
// its logger and its Context.
package app.session;

import android.content.Context;

public interface AppContext {
    Clock getClock();

    MeasurementLog getLogger();

    Context getContext();

    interface Clock {
        long currentTimeMillis();

        long elapsedRealtime();
    }
}
