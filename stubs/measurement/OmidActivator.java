// Stand-in for the IAB OMID SDK activation; activates nothing.
package measurement;

import android.content.Context;

public final class OmidActivator {
    public static void activate(Context context) {
    }
}
