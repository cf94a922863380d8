// Stand-in for Compose UI DensityWithConverter (shrunk name; internal in the library): holds density, font scale and converter.
package L0;

public final class d_2 {
    public final float density;
    public final float fontScale;
    public final androidx.compose.ui.unit.fontscaling.FontScaleConverter converter;

    public d_2(float density, float fontScale, androidx.compose.ui.unit.fontscaling.FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
