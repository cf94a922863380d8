// Stand-in for androidx.compose.foundation.layout row helpers (shrunk name): a = rowMeasurePolicy.
// Used only by compiled-form code.
package B;

public final class L_2 {
    /**
     * Always throws, unlike Compose's rowMeasurePolicy, which returns a policy.
     */
    public static r0.w_2 a(Object horizontalArrangement, Object verticalAlignment, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
