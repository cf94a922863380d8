/*
 * Handles a click on the player-creation screen. It cleans the typed name and rejects an empty or
 * already used name with a snackbar. Otherwise it stores the name under the activity's player key,
 * resets that player's statistics and opens the player management screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import de.norlevio.dartcounter.CreatePlayerActivity;
import de.norlevio.dartcounter.ManagePlayersActivity;
import de.norlevio.dartcounter.R;

import kotlin.text.StringsKt;

public final class CreatePlayerClickListener implements View.OnClickListener {
    public final TextInputEditText nameInput;
    public final CreatePlayerActivity activity;
    public final ConstraintLayout layout;

    public CreatePlayerClickListener(TextInputEditText nameInput, CreatePlayerActivity activity, ConstraintLayout layout) {
        this.nameInput = nameInput;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        CreatePlayerActivity activity = this.activity;
        // Commas and semicolons are removed before any check, so the stored name never contains
        // them. Example: "Max,;" becomes "Max", while ";," becomes empty and is rejected.
        String inputName = StringsKt.replace(StringsKt.replace(String.valueOf(this.nameInput.getText()), ",", "", false), ";", "", false);
        if (!inputName.equals("")) {
            StorageManager ids = activity.storage;
            // Checked against the collection returned by getPlayerIds(); a match calls
            // onInvalidInput, shows name_exists and stores nothing.
            if (ids.getPlayerIds().contains(inputName)) {
                CreatePlayerActivity.onInvalidInput(activity);
                String s1 = activity.getResources().getString(R.string.name_exists);
                Snackbar.make(this.layout, s1, Snackbar.LENGTH_LONG).show();
            } else {
                StorageManager storage = activity.storage;
                // The name is written under activity.playerKey, and statistics under that key with
                // "St" appended are reset, so the new player starts with fresh statistics.
                storage.writeString(activity.playerKey, inputName);
                StorageManager storageStats = activity.storage;
                storageStats.resetStatistics(activity.playerKey + "St");
                Intent intent = new Intent(activity, ManagePlayersActivity.class);
                activity.startActivity(intent);
            }
        } else {
            CreatePlayerActivity.onInvalidInput(activity);
            String s1 = activity.getResources().getString(R.string.name_empty);
            Snackbar.make(this.layout, s1, Snackbar.LENGTH_LONG).show();
        }
    }
}
