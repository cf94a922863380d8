/*
 * Handles a click on the player-editing screen by comparing the typed name with the name the
 * editor opened with. An unchanged name just returns to the player management screen, and an empty
 * or already used name shows a snackbar. Any other name is written under the activity's player key
 * before returning.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;

import de.norlevio.dartcounter.EditPlayerActivity;
import de.norlevio.dartcounter.ManagePlayersActivity;
import de.norlevio.dartcounter.R;

public final class EditPlayerClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final EditPlayerActivity activity;
    public final ConstraintLayout layout;
    public final String originalName;

    public EditPlayerClickListener(EditText nameInput, String originalName, EditPlayerActivity activity, ConstraintLayout layout) {
        this.nameInput = nameInput;
        this.originalName = originalName;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        EditPlayerActivity activity = this.activity;
        String newName = this.nameInput.getText().toString();
        // Three cases, checked in order. Example with original "Anna": "Ben", if not in use, is
        // saved; "" shows name_empty; "Anna" returns without writing.
        if (!newName.equals(this.originalName) && !newName.equals("")) {
            StorageManager playerRepo = activity.playerRepository;
            // The name is used exactly as typed, with no characters removed, and is stored only if
            // the collection returned by getPlayerIds() does not contain it.
            if (playerRepo.getPlayerIds().contains(newName)) {
                String warningMsg = activity.getResources().getString(R.string.name_exists);
                Snackbar.make(this.layout, warningMsg, Snackbar.LENGTH_LONG).show();
            } else {
                StorageManager playerRepo1 = activity.playerRepository;
                // Written under the key held in activity.playerName, and only after the duplicate
                // check has passed.
                playerRepo1.writeString(activity.playerName, newName);
                Intent intent = new Intent(activity, ManagePlayersActivity.class);
                activity.startActivity(intent);
            }
        } else if (newName.equals("")) {
            String warningMsg = activity.getResources().getString(R.string.name_empty);
            Snackbar.make(this.layout, warningMsg, Snackbar.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(activity, ManagePlayersActivity.class);
            activity.startActivity(intent);
        }
    }
}
