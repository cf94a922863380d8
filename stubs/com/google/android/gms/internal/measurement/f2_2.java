// Stand-in for Firebase measurement internal protobuf AbstractMessageLite (shrunk name): a is getSerializedSize(schema).
package com.google.android.gms.internal.measurement;

public abstract class f2_2 implements e3_2 {
    public abstract int a(q3_2 schema);
}
