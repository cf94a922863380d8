// Stand-in for androidx.compose.foundation.layout helpers (shrunk name): h = padding(all),
// j = padding(start, top, end, bottom) with its default mask, b = Spacer. Compiled-form code only.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static Y.q_2 h(Y.q_2 modifier, float all) {
        // All three always throw, unlike their Compose counterparts.
        throw new UnsupportedOperationException("compiled form only");
    }

    public static Y.q_2 j(Y.q_2 modifier, float start, float top, float end, int mask) {
        throw new UnsupportedOperationException("compiled form only");
    }

    public static void b(Y.q_2 modifier, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
