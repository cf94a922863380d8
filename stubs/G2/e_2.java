// Stand-in for com.google.android.material.color.MaterialColors (shrunk name); hands on to the real class.
package G2;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public class e_2 {
    public static int m(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
