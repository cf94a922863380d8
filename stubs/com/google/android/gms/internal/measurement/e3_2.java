// Stand-in for Firebase measurement internal protobuf MessageLite (shrunk name); type only.
package com.google.android.gms.internal.measurement;

public interface e3_2 {
}
