// Stand-in for AdColony SDK internal ADCButton: a text view or button of an ad.
package app.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AdButton extends Button {
    public int id;
    public ActionMessage message;
    public AdContainer container;

    public AdButton(Context context) {
        super(context);
    }

    public AdButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup() {
        if (message != null) {
            setText(message.payload.optString("text"));
        }
    }
}
