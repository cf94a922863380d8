// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (shrunk name); hands on to the real class.
package M0;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class b_2 {
    public static a_2 a(float fontScale) {
        final FontScaleConverter real = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (real == null) {
            return null;
        }
        return new a_2() {
            @Override
            public float convertSpToDp(float sp) {
                return real.convertSpToDp(sp);
            }

            @Override
            public float convertDpToSp(float dp) {
                return real.convertDpToSp(dp);
            }
        };
    }
}
