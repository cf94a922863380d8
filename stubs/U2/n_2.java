// Stand-in for the UMP consent SDK's form view (shrunk name): a plain card with a short text and
// one button that closes the form with consent given.
package U2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class n_2 extends FrameLayout {
    /** the handler the form page's tasks run on */
    public final Handler A = y_2.a;
    /** the bridge to the form page */
    public final b_2 B = new b_2();

    public n_2(Context context, i_2 form) {
        super(context);
        setBackgroundColor(0x99000000);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        card.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setText("Consent form (stand-in): this app asks for your consent to the use of your data.");
        card.addView(text);
        Button button = new Button(context);
        button.setText("Consent");
        button.setOnClickListener(v -> form.close(true));
        card.addView(button);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(pad, pad, pad, pad);
        addView(card, params);
    }

    /** Sends a message to the form page. */
    public void a(String name, String args) {
        // Only logs; the SDK's form view passes the message on to the page shown in its WebView.
        Log.d("ConsentForm", name + " " + args);
    }
}
