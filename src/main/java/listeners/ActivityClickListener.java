/*
 * Handles a click for the screen it was built with, holding that screen and a layout. kind picks
 * the action, and only kind 2 acts. For kind 2 it reads the player's slot and stored name from an
 * EditPlayerActivity and opens a confirmation dialog. The slot goes to DeletePlayerListener on the
 * confirm button, and kind 0 goes to DialogButtonListener on cancel.
 */
package listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.DeletePlayerListener;
import app.ui.DialogButtonListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import de.norlevio.dartcounter.EditPlayerActivity;
import de.norlevio.dartcounter.R;

/** The app's click actions that keep their screen and layout; kind tells which. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;
    public final ConstraintLayout layout;

    public ActivityClickListener(Object activity, int kind, ConstraintLayout layout) {
        this.activity = activity;
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: { // EditPlayerActivity: asks before the player is deleted
                // The cast throws ClassCastException if activity is another screen. The parse
                // below needs playerName to be two characters followed by digits, for example sp3
                // gives slot 3; anything else throws NumberFormatException.
                EditPlayerActivity editPlayerActivity = (EditPlayerActivity) activity;
                // The slot number of "spN" is N.
                int slot = Integer.parseInt(editPlayerActivity.playerName.substring(2));
                // If nothing is stored under that key, the message shows an empty name.
                String name = editPlayerActivity.playerRepository.readString(editPlayerActivity.playerName, "");
                new MaterialAlertDialogBuilder(editPlayerActivity)
                        .setTitle(R.string.delete_player_title)
                        .setMessage(editPlayerActivity.getString(R.string.delete_player_message, name))
                        .setPositiveButton(editPlayerActivity.getString(R.string.delete_player_confirm), new DeletePlayerListener(editPlayerActivity, slot))
                        .setNegativeButton(editPlayerActivity.getString(R.string.dialog_cancel), new DialogButtonListener(0))
                        .show();
                break;
            }

            default:
                break;
        }
    }
}
