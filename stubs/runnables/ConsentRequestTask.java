// Stand-in for the UMP consent SDK's information-request task (made-up name), the inlined
// ConsentInformation.requestConsentInfoUpdate. There is no server: the request reads the status
// kept on the device (REQUIRED with a form available until the form has been closed, then
// OBTAINED) and reports success to the success listener on the main thread.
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
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentRequestTask(ConsentStore store, Activity activity, ConsentRequestSettings params,
                              ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                              ConsentInformation.OnConsentInfoUpdateFailureListener failure,
                              int kind, int flags) {
        this.store = store;
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        // Never contacts a server or calls the failure listener; the status comes from the device,
        // where UMP's request fetches it over the network.
        ConsentRegistry registry = ConsentRegistry.getInstance(activity);
        registry.manager.form.set(store.status() == 2
                ? new AvailableConsentForm(registry.application, store) : null);
        U2.y_2.a.post(() -> {
            synchronized (registry.info.lock) {
                registry.info.requesting = false;
            }
            success.onConsentInfoUpdateSuccess();
        });
    }
}
