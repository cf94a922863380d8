/*
 * Handles the main menu buttons by index: 0, 1 and 2 each open another screen, and any other index
 * prepares a game. The game path reloads the chosen players from StorageManager and shuffles them
 * when randomPlayerOrder is set. It then stores the string from StorageManager.joinCsv under
 * "selectedPlayersCsvGame" and only then starts GameActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import de.norlevio.dartcounter.ChoosePlayersActivity;
import de.norlevio.dartcounter.GameActivity;
import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.games.cricket.CricketTestActivity;
import de.norlevio.dartcounter.statistics.cricket.StatisticsActivityCricket;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int index;

    public MainMenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        switch (index){
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, CricketTestActivity.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, StatisticsActivityCricket.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, ChoosePlayersActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                StorageManager storageManager = mainActivity.storage;
                Intrinsics.checkNotNull(storageManager);
                // The choose screen stores the choice through its own storage, so read it anew.
                storageManager.loadSelectedPlayers();
                ArrayList players;
                // shuffle the player order if random order is enabled
                if (mainActivity.randomPlayerOrder) {
                    // Shuffling a fresh copy leaves the stored selection order as it is; only this
                    // game's order is random.
                    ArrayList arrayList = new ArrayList(storageManager.getSelectedPlayerIds());
                    Collections.shuffle(arrayList);
                    players = arrayList;
                }
                else{
                    players = new ArrayList<>(storageManager.getSelectedPlayerIds());
                }
                String csv = StorageManager.joinCsv(players);
                // An empty selection falls back to "sp1", so the stored value always names at
                // least one player id.
                if (Intrinsics.areEqual(csv, "")) {
                    csv = "sp1";
                }
                SharedPreferences sharedPreferences = storageManager.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // Written with apply() before startActivity; the in-memory preferences already
                // hold the value when GameActivity starts.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("selectedPlayersCsvGame", csv);
                editor.apply();
                mainActivity.startActivity(new Intent(mainActivity, GameActivity.class));
                return;
            }

        }


    }
}
