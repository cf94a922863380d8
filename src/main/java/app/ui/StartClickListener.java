/*
 * Handles the two buttons of StartActivity: index 0 clears the first-run flag when needed and
 * opens MainActivity with a start extra of 1, and any other index opens a language-selection web
 * page.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {

    // handles click listener for start activity
    public final int index;
    public final StartActivity activity;

    public StartClickListener(StartActivity startActivity, int index) {
        this.index = index;
        activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // The write happens only while firstRun is true, so later starts skip it; mode 0
                // is the private mode for the "PREFERENCE" file.
                if (startActivity.firstRun) {
                    // if the App is first run, set "firstRun" value to false
                    startActivity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("firstRun", false).apply();
                }
                // go to MainActivity
                Intent intent = new Intent(startActivity, MainActivity.class);
                // MainActivity gets start = 1 as an int extra and nothing else.
                intent.putExtra("start", 1);
                startActivity.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // The page opens in whichever app handles the view intent.
                startActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/language-selection.html")));
                return;
            }

        }
    }
}
