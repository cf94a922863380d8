// Stand-in for com.google.android.material.elevation.ElevationOverlayProvider (shrunk name); hands on to the real class.
package p3;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class a_2 extends ElevationOverlayProvider {
    public a_2(Context context) {
        super(context);
    }

    public int a(float elevation, int backgroundColor) {
        return compositeOverlayIfNeeded(backgroundColor, elevation);
    }
}
