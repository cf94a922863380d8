/*
 * Decides what follows the consent form, either when the form is dismissed or when
 * ConsentLoadListener could not show it. It reads consentInformation.a(). A value of 3 enables the
 * start button and records consent for the activity's versionCode. Any other value calls
 * StartActivity.loadConsentForm with the same button.
 */
package app.ui;

import U2.U_2;

import android.widget.Button;

import de.norlevio.dartcounter.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentStatusChecker implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {

    // responsible for handling the consent status
    public final StartActivity activity;
    public final Button button;

    public ConsentStatusChecker(StartActivity startActivity, Button button) {
        activity = startActivity;
        this.button = button;
    }

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError formError) {
        // The FormError is ignored; a dismissal with or without an error takes the same status
        // check.
        handleConsentStatus();
    }

    public final void handleConsentStatus() {
        StartActivity startActivity = activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Button button = this.button;
        Intrinsics.checkNotNullParameter(button, "$buttonStart");
        U_2 consentInformation = startActivity.consentInformation;
        // Throws when consentInformation was never assigned, so the consent request must have run
        // first.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.a() == 3) {
            // enable the button to proceed
            button.setEnabled(true);
            // write to SharedPreferences that consent status is given
            StorageManager sharedManager = startActivity.storage;
            Intrinsics.checkNotNull(sharedManager);
            // Consent is keyed by versionCode, so it is written once per version and skipped when
            // already stored for it.
            if (!sharedManager.isEwrConsentGiven(startActivity.versionCode)) {
                StorageManager sharedManager2 = startActivity.storage;
                Intrinsics.checkNotNull(sharedManager2);
                sharedManager2.setEwrConsentGiven(startActivity.versionCode);
            }
        } else {
            startActivity.loadConsentForm(button);
        }
    }
}
