// Stand-in for androidx.compose.ui.Alignment.Vertical (shrunk name); holds the real value.
package Y;

import androidx.compose.ui.Alignment;

public final class h_2 {
    public final Alignment.Vertical alignment;

    public h_2(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
