// Stand-in for androidx.compose.foundation.layout column helpers (shrunk name): a = columnMeasurePolicy.
// Used only by compiled-form code; the running screens are Kotlin sources.
package B;

public final class r_2 {
    /**
     * Always throws, unlike Compose's columnMeasurePolicy, which returns a policy.
     */
    public static r0.w_2 a(Object verticalArrangement, Object horizontalAlignment, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
