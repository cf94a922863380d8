// Stand-in for UMP's UserMessagingPlatform.OnConsentFormLoadSuccessListener under its shrunk name:
// b(form) is onConsentFormLoadSuccess.
package I3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public interface d_2 extends UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    void b(U2.i_2 form);

    @Override
    default void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Throws ClassCastException for forms other than U2.i_2.
        b((U2.i_2) consentForm);
    }
}
