package callbacks;

import android.app.Activity;

/** The name the statistics and subscription screens use for support.BackPressedCallback. */
public class BackPressedCallback extends support.BackPressedCallback {
    public BackPressedCallback(Activity activity, int kind) {
        super(activity, kind);
    }
}
