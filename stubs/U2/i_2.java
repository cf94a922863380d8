// Stand-in for the UMP consent SDK's ConsentForm implementation (shrunk name). The form is a plain
// dialog with one button (U2.n_2); closing it records consent on the device and calls the
// dismissed listener in j.
package U2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import storage.ConsentStore;

public class i_2 implements ConsentForm {
    /** the activity the form is shown for */
    public static final class Host {
        public Activity a;
    }

    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final n_2 g;
    /** set once the form is shown */
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<Application.ActivityLifecycleCallbacks> k = new AtomicReference<>();
    /** a privacy-options form still loading (never here) */
    public boolean l;

    private final ConsentStore store;

    public i_2(Application application, ConsentStore store) {
        this.a = application;
        this.store = store;
        this.g = new n_2(application, this);
    }

    /** Closes the form; with answered the consent counts as obtained. */
    void close(boolean answered) {
        if (answered) {
            store.setObtained();
        }
        Dialog dialog = f;
        f = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Application.ActivityLifecycleCallbacks callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }
}
