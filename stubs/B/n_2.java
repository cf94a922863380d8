// Stand-in for androidx.compose.foundation.layout box helpers (shrunk name): b = rememberBoxMeasurePolicy.
// Used only by compiled-form code.
package B;

public final class n_2 {
    /**
     * Always throws, unlike rememberBoxMeasurePolicy, which returns a policy.
     */
    public static r0.w_2 b(boolean propagateMinConstraints, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
