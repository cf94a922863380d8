// Stand-in for AdColony SDK internal image view message listener; applies the visibility only.
package app.ad;

import android.view.View;

public class ImageCommand implements MessageListener {
    public final AdTouchView view;
    public final int kind;

    public ImageCommand(AdTouchView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onMessage(ActionMessage message) {
        if (kind == 0 && AdTouchView.isSameAd(view, message)) {
            view.setVisibility(message.payload.getBoolean("visible") ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
