// Stand-in for the UMP consent SDK's information-request task (made-up name), the inlined
// ConsentInformation.requestConsentInfoUpdate. There is no server: the request reads the status
// kept on the device (REQUIRED with a form available until the form has been closed, then
// OBTAINED) and reports success on the main thread, where the app's own success step runs
// (app.tasks.BackgroundTask kind 28).
package runnables;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import consent.AvailableConsentForm;
import consent.ConsentRegistry;
import request.ConsentRequestSettings;
import storage.ConsentStore;

public final class ConsentRequestTask implements Runnable {
    private final ConsentStore store;
    private final Activity activity;
    private final ConsentRequestSettings params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public ConsentRequestTask(ConsentStore store, Activity activity, ConsentRequestSettings params,
                              ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                              ConsentInformation.OnConsentInfoUpdateFailureListener failure,
                              int kind, int flags) {
        this.store = store;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        ConsentRegistry registry = ConsentRegistry.getInstance(activity);
        registry.manager.form.set(store.status() == 2
                ? new AvailableConsentForm(registry.application, store) : null);
        U2.y_2.a.post(() -> {
            synchronized (registry.info.lock) {
                registry.info.requesting = false;
            }
            new app.tasks.BackgroundTask(success, 28).run();
        });
    }
}
