// Stand-in for two merged shrunk names: kotlin.collections.CollectionsKt.listOf (x) and
// com.google.android.material.color.MaterialColors (m); hands on to the real classes.
package G2;

import android.content.Context;

import java.util.List;

import com.google.android.material.color.MaterialColors;

import kotlin.collections.CollectionsKt;

public class e_2 {
    public static List x(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int m(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
