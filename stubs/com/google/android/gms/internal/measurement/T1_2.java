// Stand-in for a merged internal class (shrunk name). Consent role: the UMP consent SDK's
// form-loader builder (C = the available form, o() builds, e provides the loader). The billing
// role (QueryProductDetailsParams.Product.Builder) is written on the settings branch.
package com.google.android.gms.internal.measurement;

import consent.AvailableConsentForm;
import consent.ConsentFormLoader;
import consent.ConsentServiceProvider;

public class T1_2 {
    public Object C;
    public Object e;

    /** build: the loader of the available form C is then provided by e */
    public T1_2 o() {
        AvailableConsentForm form = (AvailableConsentForm) C;
        e = (ConsentServiceProvider) () -> new ConsentFormLoader(form);
        return this;
    }
}
