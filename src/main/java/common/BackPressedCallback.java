package common;

import android.app.Activity;

/** The name the game screen uses for support.BackPressedCallback. */
public class BackPressedCallback extends support.BackPressedCallback {
    public BackPressedCallback(Activity activity, int kind) {
        super(activity, kind);
    }
}
