// Stand-in for AdColony SDK internal text view message listener (set_visible, set_text, ...); applies the visibility only.
package app.ad;

import android.view.View;

public class TextCommand implements MessageListener {
    public final AdContainerView view;
    public final int kind;

    public TextCommand(AdContainerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onMessage(ActionMessage message) {
        if (kind == 1 && view.isForThisView(message)) {
            view.setVisibility(message.payload.getBoolean("visible") ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
