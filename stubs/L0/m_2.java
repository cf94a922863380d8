// Stand-in for Compose UI LinearFontScaleConverter (shrunk name; internal in the library): sp = dp / fontScale.
package L0;

public final class m_2 implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float fontScale;

    public m_2(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
