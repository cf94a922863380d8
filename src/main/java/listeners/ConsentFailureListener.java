/*
 * Receives the consent SDK's report that its form failed to load. onConsentFormLoadFailure only
 * forwards to onFormError, which switches on kind. For kind 17 the error is logged under the start
 * screen's tag and nothing else changes; other kinds do nothing.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import de.norlevio.dartcounter.StartActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for several screens; the kind selects the action. Kind 17: the consent form
 * of StartActivity could not be loaded.
 */
public final class ConsentFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final Object owner;
    public final int kind;

    public ConsentFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override // UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        onFormError(formError);
    }

    public final void onFormError(FormError formError) {
        switch (kind) {
            case 17: {
                StartActivity startActivity = (StartActivity) owner;
                // The cast needs owner to be a StartActivity, and this check throws when it is
                // null, before anything is logged.
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // The start button is enabled by EnableButtonCoroutine after its delay.
                Log.d(startActivity.logTag, "error loading EWRConsentForm: " + formError.getMessage());
                return;
            }
            default:
                break;
        }
    }
}
