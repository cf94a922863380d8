/*
 * Decides what the system back press does on each screen, chosen by kind. Most screens just
 * finish, the player chooser stores its selection first, the game screen asks before leaving, and
 * the result screen returns to the main screen. Unknown kinds do nothing. Passing true to the
 * superclass makes the callback enabled, so it takes back presses as soon as it is registered.
 */
package support;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.ExitDialogListener;

import de.norlevio.dartcounter.ChoosePlayersActivity;
import de.norlevio.dartcounter.GameActivity;
import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.R;

/** What the system back button does on each screen; kind tells the screen. */
public class BackPressedCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressedCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2: // AboutAppActivity
                activity.finish();
                return;

            case 3: // ChoosePlayersActivity
                {
                    // The choice made on the list is stored for the next game, then the screen closes.
                    ChoosePlayersActivity choosePlayers = (ChoosePlayersActivity) activity;
                    // These are the same steps as ScreenClickListener kind 4, so both the toolbar
                    // and the system back keep the choice.
                    choosePlayers.playerRepository.setSelectedPlayers(choosePlayers.playerRepository.selectedPlayerIds);
                    choosePlayers.finish();
                }
                break;

            case 5: // EditPlayerActivity
                activity.finish();
                break;

            case 6: // GameActivity
                // Nothing is left here directly. The confirm button's ExitDialogListener gets this
                // callback and the game screen, while the cancel button with a null listener only
                // closes the dialog.
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.game_leave_title)
                        .setMessage(R.string.game_leave_message)
                        .setPositiveButton(R.string.game_leave_confirm,
                                new ExitDialogListener(this, (GameActivity) activity))
                        .setNegativeButton(R.string.game_leave_cancel, null)
                        .show();
                break;

            case 7: // GameWonActivity
                // As in ScreenClickListener kind 7, CLEAR_TOP returns to the MainActivity already
                // in the task instead of adding another.
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                break;

            case 11: // StatisticsActivity
                activity.finish();
                break;

            case 12: // SubscriptionsPromotionActivity
                activity.finish();
                return;

            default:
                break;
        }
    }
}
