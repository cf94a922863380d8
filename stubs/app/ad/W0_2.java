// Stand-in for R8 outlines of Compose code (shrunk name): i = updateRememberedValue + apply
// SetCompositeKeyHash, k = four end calls. Used only by compiled-form code.
package app.ad;

public final class W0_2 {
    public static void i(int key, L.r_2 composer, int value, t0.g_2 setter) {
        throw new UnsupportedOperationException("compiled form only");
    }

    public static void k(L.r_2 composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
