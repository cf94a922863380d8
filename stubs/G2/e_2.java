// Stand-in for a shrunk name that R8 gave several library classes: kotlin.collections.CollectionsKt
// (x = listOf, b = ListBuilder.build, the list read-only) and MaterialColors (m = getColor); hands on to them.
package G2;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class e_2 {
    public static List x(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int m(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    public static List b(List list) {
        return Collections.unmodifiableList(list);
    }
}
