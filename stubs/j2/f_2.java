// Stand-in for kotlin.math rounding (shrunk name): hands on to the Kotlin standard library.
package j2;

public final class f_2 {
    public static long R(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
