// Stand-in for a Firebase measurement Phenotype flag accessor (shrunk name): no flags are served.
package com.google.android.gms.internal.measurement;

public final class V4_2 {
    private V4_2() {
    }

    public static boolean a() {
        return false;
    }
}
