// Stand-in for a merged static holder (shrunk name): Y = Compose stringResource in compiled form
// (used only by compiled-form code).
package j2;

public final class f_2 {
    public static String Y(int id, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
