// Stand-in for a Firebase measurement Phenotype flag supplier (shrunk name): supplies a plain holder.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class P4_2 {
    public static final Supplier<O4_2> B = O4_2::new;

    private P4_2() {
    }
}
