// Stand-in for com.google.android.ump.ConsentInformation (UMP consent SDK): the consent status and
// the listener types of an information request.
package com.google.android.ump;

public interface ConsentInformation {
    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    int getConsentStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
