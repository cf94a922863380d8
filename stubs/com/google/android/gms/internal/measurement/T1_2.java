// Stand-in for a shrunk class with merged roles. Product-builder role (Play Billing
// QueryProductDetailsParams.Product.Builder): B = product id, C = product type, c() = build.
package com.google.android.gms.internal.measurement;

public final class T1_2 {
    public String B;
    public Object C;

    public T1_2() {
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
