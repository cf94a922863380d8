// Stand-in for a Compose value class boxed from its packed long (shrunk name, class unidentified); boxes the value.
package e0;

public final class q_2 {
    public static Object i(long packed) {
        return Long.valueOf(packed);
    }
}
