// Stand-in for AdColony SDK internal view base with its current size and session.
package app.ad;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdViewBase extends FrameLayout {
    public String adSessionId;

    public AdViewBase(Context context) {
        super(context);
    }

    public int getCurrentWidth() {
        return getWidth();
    }

    public int getCurrentHeight() {
        return getHeight();
    }

    public String getAdSessionId() {
        return adSessionId;
    }
}
