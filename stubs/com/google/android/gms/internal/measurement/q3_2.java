// Stand-in for Firebase measurement internal protobuf Schema (shrunk name): e writes a message.
package com.google.android.gms.internal.measurement;

public interface q3_2 {
    void e(Object message, app.ad.MultiValueHolder writer);
}
