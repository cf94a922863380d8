// Stand-in for androidx.compose.material3.Typography (shrunk name): g = one text style.
package J;

public final class y0_2 {
    public Object g;
}
