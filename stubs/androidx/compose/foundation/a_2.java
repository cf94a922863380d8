// Stand-in for androidx.compose.foundation helpers (shrunk name): d = rememberScrollState,
// f = verticalScroll, b = background. Used only by compiled-form code.
package androidx.compose.foundation;

public final class a_2 {
    public static Object d(L.m_2 composer) {
        // All three always throw, unlike their Compose counterparts.
        throw new UnsupportedOperationException("compiled form only");
    }

    public static Y.q_2 f(Y.q_2 modifier, Object scrollState) {
        throw new UnsupportedOperationException("compiled form only");
    }

    public static Y.q_2 b(Y.q_2 modifier, long color, Object shape) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
