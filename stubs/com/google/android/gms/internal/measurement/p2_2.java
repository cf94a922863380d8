// Stand-in for Firebase measurement internal protobuf ByteString (shrunk name): h is size.
package com.google.android.gms.internal.measurement;

public abstract class p2_2 {
    public abstract int h();
}
