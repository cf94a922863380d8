// Stand-in for androidx.compose.runtime restart helpers (shrunk name): j = updateChangedFlags,
// c = SideEffect. Used only by compiled-form code; the running screens are Kotlin sources.
package L;

public final class t_2 {
    public static int j(int flags) {
        // Identity here; Compose's updateChangedFlags remaps bits.
        return flags;
    }

    public static void c(Object effect, m_2 composer) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
