// Stand-in for a shrunk class with merged roles.
// Consent role: the UMP consent SDK's form-loader builder (C = the available form, o() builds, e
// provides the loader).
// Product-builder role (Play Billing QueryProductDetailsParams.Product.Builder): B = product id,
// C = product type, c() = build.
package com.google.android.gms.internal.measurement;

import consent.AvailableConsentForm;
import consent.ConsentFormLoader;
import consent.ConsentServiceProvider;

public class T1_2 {
    public String B;
    public Object C;
    public Object e;

    public T1_2() {
    }

    /** build: the loader of the available form C is then provided by e */
    public T1_2 o() {
        AvailableConsentForm form = (AvailableConsentForm) C;
        e = (ConsentServiceProvider) () -> new ConsentFormLoader(form);
        return this;
    }

    public Object c() {
        if (B == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (C == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return this;
    }
}
