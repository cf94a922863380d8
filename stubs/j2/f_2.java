// Stand-in for a merged static holder (shrunk name): Y = stringResource (compiled form),
// f = kotlin addSuppressed (hands on to Throwable.addSuppressed).
package j2;

public final class f_2 {
    public static String Y(int id, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }

    public static void f(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
