// Stand-in for shrunk name G2.e_2, which holds MaterialColors.getColor (m, hands on to the real class) and the
// Kotlin collection helper ListBuilder.build (b, returns the list read-only).
package G2;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import com.google.android.material.color.MaterialColors;

public class e_2 {
    public static int m(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    public static List b(List list) {
        return Collections.unmodifiableList(list);
    }
}
