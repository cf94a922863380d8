// Stand-in for Firebase measurement internal protobuf CodedOutputStream (shrunk name).
package com.google.android.gms.internal.measurement;

public abstract class s2_2 {
    public app.ad.MultiValueHolder b;

    public abstract void z(int fieldNumber, long value);

    public abstract void I(int fieldNumber, int wireType);

    public abstract void n(p2_2 bytes);

    public abstract void g(byte value);

    public abstract void C(int fieldNumber, int value);

    public abstract void F(int fieldNumber, long value);

    public abstract void J(int value);

    public abstract void E(int fieldNumber, int value);

    public abstract void K(int fieldNumber, int value);
}
