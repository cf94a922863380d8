// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (shrunk name);
// holds the real value.
package B;

public final class d_2 {
    public final Object arrangement;

    public d_2(Object arrangement) {
        this.arrangement = arrangement;
    }
}
