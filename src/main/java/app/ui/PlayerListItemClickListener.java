/*
 * Serves two player lists through one item-click listener, chosen by mode. Mode 0 toggles the
 * clicked player in a ChoosePlayersActivity's selection; any other mode opens EditPlayerActivity
 * for the clicked player from a ManagePlayersActivity. Both map a list position to a player id
 * made of "sp" plus the one-based position.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import de.norlevio.dartcounter.ChoosePlayersActivity;
import de.norlevio.dartcounter.EditPlayerActivity;
import de.norlevio.dartcounter.ManagePlayersActivity;

public final class PlayerListItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity host;

    /**
     * The host must match the mode: mode 0 needs a ChoosePlayersActivity and any other mode a
     * ManagePlayersActivity, or the cast in onItemClick throws ClassCastException.
     */
    public PlayerListItemClickListener(androidx.appcompat.app.AppCompatActivity callback, int tag) {
        this.mode = tag;
        this.host = callback;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int arg, long l) {
        switch (this.mode) {
            case 0 -> {
                ChoosePlayersActivity activity = (ChoosePlayersActivity) this.host;
                // Position 0 becomes "sp1" and position 4 becomes "sp5".
                String id = "sp" + (arg + 1);
                StorageManager plRepo = activity.playerRepository;
                // A click on a selected id removes it, and a click on an unselected id adds it;
                // adding only when absent keeps the same id from being added twice.
                if (plRepo.selectedPlayerIds.contains(id)) {
                    StorageManager listener = activity.playerRepository;
                    if (!listener.selectedPlayerIds.isEmpty()) {
                        listener.selectedPlayerIds.remove(id);
                    }
                    Log.d("rem", id);
                    Log.d("", listener.selectedPlayerIds.toString());
                } else {
                    StorageManager pRepo = activity.playerRepository;
                    if (!pRepo.selectedPlayerIds.contains(id)) {
                        pRepo.selectedPlayerIds.add(id);
                    }
                    Log.d("add", id);
                    Log.d("", pRepo.selectedPlayerIds.toString());
                }
            }
            default -> {
                ManagePlayersActivity managePlayersActivity = (ManagePlayersActivity) this.host;
                Intent intent = new Intent(managePlayersActivity, EditPlayerActivity.class);
                // The editor receives the player id in the "playerToEdit" extra, built the same
                // way as in mode 0.
                intent.putExtra("playerToEdit", "sp" + (arg + 1));
                managePlayersActivity.startActivity(intent);
            }
        }
    }
}
