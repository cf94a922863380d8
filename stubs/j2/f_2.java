// Stand-in for a merged static holder (shrunk name): R = kotlin.math roundToLong, f = kotlin
// addSuppressed (hand on to the Kotlin standard library / Throwable); Y = Compose stringResource in
// compiled form (used only by compiled-form code).
package j2;

public final class f_2 {
    public static long R(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static void f(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    public static String Y(int id, L.m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
