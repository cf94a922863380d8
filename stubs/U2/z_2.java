// Stand-in for collectAsState/observeAsState in compiled form (shrunk name). Used only by compiled-form code.
package U2;

public final class z_2 {
    public static androidx.compose.runtime.State n(Object source, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
