// Stand-in for collectAsState/observeAsState in compiled form (shrunk name). Used only by compiled-form code.
package U2;

public final class z_2 {
    public static L.f1_2 n(Object source, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
