/*
 * Dispatches settings-screen clicks by index: 0 shows a dialog for a locked design, 1 opens the
 * about screen, 2 starts a feedback mail, 3 opens a web page, and any other index leaves the
 * screen. Leaving reads the designRequiresUpdate flag that ThemeSpinnerListener sets after a
 * design change. When the flag is set, it is cleared and MainActivity is started. Otherwise the
 * usual back navigation runs.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import de.norlevio.dartcounter.AboutAppActivity;
import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.R;
import de.norlevio.dartcounter.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the settings screen; the index selects the action to run.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int index;

    public SettingsClickListener(SettingsActivity settingsActivity, int index) {
        this.index = index;
        activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");

                // The settings screen passes itself as owner, matching the SettingsActivity cast
                // that DialogClickListener index 1 performs for the positive button.
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(settingsActivity);

                alertBuilder.setTitle(settingsActivity.getResources().getString(R.string.design_dialog_title));
                alertBuilder.setMessage(settingsActivity.getResources().getString(R.string.design_locked));

                // the positive button opens the subscriptions screen
                alertBuilder.setPositiveButton(settingsActivity.getResources().getString(R.string.show_offers),
                        new DialogClickListener(settingsActivity, 1));

                alertBuilder.setNegativeButton(settingsActivity.getResources().getString(R.string.cancel),
                        new DialogButtonListener(3));

                // show() builds and displays the dialog and returns at once; what happens next is
                // left to the button listeners.
                alertBuilder.show();
                return;
            }

            // About the app
            case 1: {
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");

                settingsActivity.startActivity(new Intent(settingsActivity, AboutAppActivity.class));
                return;
            }

            // Contact via email
            case 2: {
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Resources resources = settingsActivity.getResources();
                String subject = resources.getString(R.string.feedback_mail_subject);
                Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                String chooserTitle = resources.getString(R.string.feedback_mail_chooser);
                Intrinsics.checkNotNullExpressionValue(chooserTitle, "getString(...)");
                String noMailApp = resources.getString(R.string.no_mail_app);
                Intrinsics.checkNotNullExpressionValue(noMailApp, "getString(...)");
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle mail messages.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@developer.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // When no app can take the intent, startActivity throws ActivityNotFoundException
                // and a long toast with the no_mail_app text is shown instead.
                try {
                    settingsActivity.startActivity(Intent.createChooser(intent, chooserTitle));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(settingsActivity, noMailApp, Toast.LENGTH_LONG).show();
                }
                return;
            }

            // html link
            case 3: {
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The page opens in whichever app handles the view intent for that address.
                settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://groups.google.com/g/example-user-group")));
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");

                // check whether the design needs an update
                StorageManager sharedManager = settingsActivity.storage;
                Intrinsics.checkNotNull(sharedManager);
                // The flag is read and then written back with the same value, so these two lines
                // leave it as it was.
                boolean requiresUpdate = sharedManager.readBoolean("designRequiresUpdate");
                sharedManager.writeBoolean("designRequiresUpdate", requiresUpdate);
                sharedManager.getClass();

                // Clearing the flag before starting MainActivity means the next exit from settings
                // takes the plain back path until another design change sets it again.
                if(requiresUpdate){
                    StorageManager sharedManager1 = settingsActivity.storage;
                    Intrinsics.checkNotNull(sharedManager1);

                    // reset the update flag
                    sharedManager1.writeBoolean("designRequiresUpdate", false);
                    sharedManager1.getClass();

                    // restart the main screen so the new design is applied
                    settingsActivity.startActivity(new Intent(settingsActivity, MainActivity.class));
                }
                else{
                    // "normal" way, just go back.
                    settingsActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }

        }
    }
}
