// Stand-in for AdColony SDK internal ad web view that answers its creating message.
package app.ad;

import android.content.Context;

public class AdPageHandler extends AdContext {
    public ActionMessage message;

    public AdPageHandler(Context context) {
        super(context);
    }

    public ActionMessage getMessage() {
        return message;
    }
}
