// Stand-in for the UMP consent SDK's internal form loader (made-up name): builds the plain-dialog
// form and hands it to the load-success listener on the main thread.
package consent;

import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoader {
    private final AvailableConsentForm available;

    public ConsentFormLoader(AvailableConsentForm available) {
        this.available = available;
    }

    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
                     UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        U2.i_2 form = new U2.i_2(available.application, available.store);
        U2.y_2.a.post(() -> success.onConsentFormLoadSuccess(form));
    }
}
