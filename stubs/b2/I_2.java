// Stand-in for a merged static holder (shrunk name): v = composableLambda, a = material3 Card,
// e = Compose packed pair (two ints in one long).
package b2;

public final class I_2 {
    public static T.d_2 v(L.m_2 composer, int key, Object block) {
        return new T.d_2(key, block, true);
    }

    public static void a(Y.q_2 modifier, Object shape, Object colors, Object elevation, Object border, T.d_2 content,
            L.m_2 composer, int changed, int defaults) {
        // Calling this always throws, unlike material3 Card, which composes its content.
        throw new UnsupportedOperationException("compiled form only");
    }

    public static long e(int high, int low) {
        return (long) high << 32 | (long) low & 4294967295L;
    }
}
