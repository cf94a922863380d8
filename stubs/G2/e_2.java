// Stand-in for a shrunk name that R8 gave two library classes: kotlin.collections.CollectionsKt
// (listOf) and com.google.android.material.color.MaterialColors (getColor); hands on to both.
package G2;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class e_2 {
    public static List x(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int m(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
