// Stand-in for androidx.compose.material3 LocalTypography (shrunk name).
package J;

public final class z0_2 {
    public static final L.g1_2 a = new L.g1_2(androidx.compose.material3.TypographyKt.getLocalTypography());
}
