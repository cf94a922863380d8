// Stand-in for androidx.compose.foundation.layout.Arrangement (shrunk name): a = Start, c = Top,
// d = a horizontal arrangement; each holds the real value.
package B;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    /**
     * Wraps Arrangement's real values in d_2 objects.
     */
    public static final d_2 a = new d_2(Arrangement.INSTANCE.getStart());
    public static final d_2 c = new d_2(Arrangement.INSTANCE.getTop());
    public static final d_2 d = new d_2(Arrangement.INSTANCE.getSpaceBetween());
}
