// Stand-in for a Play services internal holder (shrunk name) built from the UMP consent component.
package com.google.android.gms.internal.measurement;

public class T1_2 {
    public Object value;

    public T1_2(consent.ConsentComponent component) {
        this.value = component;
    }
}
