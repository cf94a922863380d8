// Stand-in for the UMP consent SDK's internal store (made-up name): keeps the consent status on the
// device and runs information requests. Consent stays REQUIRED until the form has been shown and
// closed, then it is OBTAINED.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class ConsentStore {
    /** The executor information requests run on (here the calling thread). */
    public final Object executor = (Executor) Runnable::run;

    private final SharedPreferences prefs;

    public ConsentStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("consent_standin", Context.MODE_PRIVATE);
    }

    /** 2 (REQUIRED) until the form was closed, then 3 (OBTAINED). */
    public int status() {
        return prefs.getBoolean("obtained", false) ? 3 : 2;
    }

    public void setObtained() {
        prefs.edit().putBoolean("obtained", true).apply();
    }
}
