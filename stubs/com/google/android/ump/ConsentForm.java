// Stand-in for com.google.android.ump.ConsentForm (UMP consent SDK): the form type and its
// dismissed listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
