/*
 * Handles two kinds of click on the about screen, chosen by switchCase: 0 opens a fixed web
 * address through an ACTION_VIEW intent, and every other value performs a back press through the
 * activity's dispatcher.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.norlevio.dartcounter.AboutAppActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;
    public final int switchCase;

    public AboutClickListener(AboutAppActivity activity, int switchCase) {
        this.switchCase = switchCase;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchCase;
        AboutAppActivity aboutAppActivity = this.activity;
        switch (i) {
            case 0: {
                int zero = AboutAppActivity.ZERO;
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the view intent.
                aboutAppActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/language-selection.html")));
                return;
            }
            default: {
                int zero = AboutAppActivity.ZERO;
                aboutAppActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
