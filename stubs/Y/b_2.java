// Stand-in for androidx.compose.ui.Alignment constants (shrunk name): C = Top, D = CenterVertically,
// F = Start; hands on to the real values.
package Y;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final h_2 C = new h_2(Alignment.Companion.getTop());
    public static final h_2 D = new h_2(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal F = Alignment.Companion.getStart();
}
