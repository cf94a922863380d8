// Stand-in for androidx.compose.ui.graphics.Color constants (shrunk name): c = a colour value.
package e0;

public final class q_2 {
    public static final long c = 0xFFE0E0E0L << 32;
}
