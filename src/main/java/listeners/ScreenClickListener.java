/*
 * Runs the click action that kind selects for one of several screens: store the chosen players and
 * close, close, return to the main screen, or ask before statistics are reset. owner must be the
 * activity type its kind casts to, or the click throws ClassCastException. Unknown kinds do
 * nothing.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.DialogButtonListener;
import app.ui.DialogClickListener;

import de.norlevio.dartcounter.ChoosePlayersActivity;
import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.R;
import de.norlevio.dartcounter.StatisticsActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The app's click actions that were merged into one class; kind tells which. */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScreenClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: // ChoosePlayersActivity: toolbar back
                {
                    // The choice made on the list is stored for the next game, then the screen closes.
                    ChoosePlayersActivity choosePlayers = (ChoosePlayersActivity) owner;
                    // The ids gathered on the list are handed to setSelectedPlayers before finish.
                    // This way leaving by the toolbar keeps the choice, just as the system back of
                    // BackPressedCallback kind 3 does.
                    choosePlayers.playerRepository.setSelectedPlayers(choosePlayers.playerRepository.selectedPlayerIds);
                    choosePlayers.finish();
                }
                break;

            case 6: // EditPlayerActivity: toolbar back
                ((Activity) owner).finish();
                break;

            case 7: // GameWonActivity: back home
                Activity home = (Activity) owner;
                // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and closes the
                // screens above it instead of stacking another one. finish then closes this screen
                // as well.
                home.startActivity(new Intent(home, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                home.finish();
                break;

            case 9: // StatisticsActivity: reset dialog
                {
                    // Asks before the chosen player's statistics are zeroed.
                    StatisticsActivity statistics = (StatisticsActivity) owner;
                    // Confirm goes to DialogClickListener with kind 2 and cancel to
                    // DialogButtonListener with kind 4. resetPlayerName must already be set,
                    // because the message is built when the dialog opens.
                    new MaterialAlertDialogBuilder(statistics)
                            .setTitle(R.string.reset_statistics_title)
                            .setMessage(statistics.getString(R.string.reset_statistics_message, statistics.resetPlayerName))
                            .setPositiveButton(statistics.getString(R.string.reset_statistics_confirm), new DialogClickListener(statistics, 2))
                            .setNegativeButton(statistics.getString(R.string.dialog_cancel), new DialogButtonListener(4))
                            .show();
                }
                break;

            default:
                break;
        }
    }
}
