// Stand-in for a Compose value class boxed from its packed long (shrunk name, class unidentified); boxes the value.
// c = a Color constant (packed long), used only by compiled-form code.
package e0;

public final class q_2 {
    public static final long c = 0xFFE0E0E0L << 32;

    public static Object i(long packed) {
        return Long.valueOf(packed);
    }
}
