// Stand-in for androidx.compose.foundation.layout.RowScope (shrunk name): a = Modifier.weight(1f).
// Used only by compiled-form code.
package B;

public interface M_2 {
    /**
     * Always throws; Compose's weight returns a Modifier.
     */
    static Y.q_2 a(M_2 scope) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
