// Stand-in for a Firebase measurement Phenotype flag holder (shrunk name); only its class is used.
package com.google.android.gms.internal.measurement;

public final class O4_2 {
}
