// Stand-in for the UMP consent SDK's internal form-page bridge (shrunk name, in a support-library
// package): passes messages to the form view.
package android.support.v4.media;

import android.util.Log;

public final class b_2 {
    public void a(String message) {
        Log.d("ConsentForm", message);
    }
}
