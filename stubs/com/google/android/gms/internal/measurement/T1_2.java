// Stand-in for a shrunk class with merged roles.
// Consent role: a Play services internal holder built from the UMP consent component (value).
// Consent role: the UMP consent SDK's form-loader builder (C = the available form, o() builds, e
// provides the loader).
// Product-builder role (Play Billing QueryProductDetailsParams.Product.Builder): B = product id,
// C = product type, c() = build.
// Window-insets role (a merged OnApplyWindowInsetsListener): kind 13 hands the insets and the initial
// padding to the callback.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import consent.AvailableConsentForm;
import consent.ConsentFormLoader;
import consent.ConsentServiceProvider;

public class T1_2 implements OnApplyWindowInsetsListener {
    public String B;
    public Object C;
    public Object e;
    public Object value;
    public Object callback;
    public int kind;
    public Object padding;

    public T1_2() {
    }

    public T1_2(consent.ConsentComponent component) {
        this.value = component;
    }

    public T1_2(Object callback, int kind, Object padding) {
        this.callback = callback;
        this.kind = kind;
        this.padding = padding;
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

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return ((ViewUtils.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, windowInsets, (ViewUtils.RelativePadding) padding);
    }
}
