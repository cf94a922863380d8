/*
 * Reacts to the three player spinners of StatisticsActivity, chosen by index: 0 and 1 set the two
 * compared players, and any other index sets the player whose statistics may be reset. Each branch
 * turns the chosen name into an id, writes it to the activity and to StorageManager, and refreshes
 * the view. DialogClickListener later reads resetPlayerId when a reset is confirmed.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import de.norlevio.dartcounter.StatisticsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    // player selection listener; the index selects the spinner being handled
    public final int index;
    public final StatisticsActivity activity;

    public StatisticsSpinnerListener(StatisticsActivity statisticsActivity, int index) {
        this.index = index;
        activity = statisticsActivity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        StatisticsActivity statisticsActivity = activity;
        switch (index) {
            case 0: {
                // Both view arguments are checked, so a selection callback with a null parent or
                // item view throws here.
                Intrinsics.checkNotNullParameter(adapterView, "parentView");
                Intrinsics.checkNotNullParameter(view, "selectedItemView");
                StorageManager sharedManager = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager);
                // The id is the name's position in getPlayerIds() plus one, wrapped as "sp" + n +
                // "St"; a name at position 2 gives "sp3St".
                statisticsActivity.player1Id = "sp" + (sharedManager.getPlayerIds().indexOf(adapterView.getItemAtPosition(i).toString()) + 1) + "St";
                statisticsActivity.player1Name = adapterView.getItemAtPosition(i).toString();
                StorageManager sharedManager2 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager2);
                // Stored under statisticsPlayer1IdSelected so the choice can be read back later;
                // the logs that follow print the in-memory ids, then the stored ones, with
                // "default" when a key is missing.
                sharedManager2.writeString("statisticsPlayer1IdSelected", statisticsActivity.player1Id);
                Log.d("statistics", "player1IdSelected " + statisticsActivity.player1Id);
                Log.d("statistics", "player2IdSelected " + statisticsActivity.player2Id);
                StorageManager sharedManager3 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager3);
                Log.d("statistics", "player1IdSelected " + sharedManager3.readString("statisticsPlayer1IdSelected", "default"));
                StorageManager sharedManager4 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager4);
                Log.d("statistics", "player2IdSelected " + sharedManager4.readString("statisticsPlayer2IdSelected", "default"));
                // Comparing the two ids skips the refresh while both spinners name the same
                // player; the refresh runs again as soon as either spinner picks someone
                // different.
                if (!Intrinsics.areEqual(statisticsActivity.player1Id, statisticsActivity.player2Id)) {
                    // refresh only when two different players are selected
                    statisticsActivity.refreshStatistics();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adapterView, "parentView");
                Intrinsics.checkNotNullParameter(view, "selectedItemView");
                StorageManager sharedManager5 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager5);
                // Same derivation as spinner 0, stored in player2Id, so ids from both spinners can
                // be compared directly.
                statisticsActivity.player2Id = "sp" + (sharedManager5.getPlayerIds().indexOf(adapterView.getItemAtPosition(i).toString()) + 1) + "St";
                statisticsActivity.player2Name = adapterView.getItemAtPosition(i).toString();
                StorageManager sharedManager6 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager6);
                // Kept under its own key, separate from player 1's.
                sharedManager6.writeString("statisticsPlayer2IdSelected", statisticsActivity.player2Id);
                Log.d("statistics", "player1IdSelected " + statisticsActivity.player1Id);
                Log.d("statistics", "player2IdSelected " + statisticsActivity.player2Id);
                StorageManager sharedManager7 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager7);
                Log.d("statistics", "player1IdSelected " + sharedManager7.readString("statisticsPlayer1IdSelected", "default"));
                StorageManager sharedManager8 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager8);
                Log.d("statistics", "player2IdSelected " + sharedManager8.readString("statisticsPlayer2IdSelected", "default"));
                if (!Intrinsics.areEqual(statisticsActivity.player1Id, statisticsActivity.player2Id)) {
                    // refresh only when two different players are selected
                    statisticsActivity.refreshStatistics();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapterView, "parentView");
                Intrinsics.checkNotNullParameter(view, "selectedItemView");
                StorageManager sharedManager9 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager9);
                // The reset target uses the same "sp" + n + "St" form; it also becomes the prefix
                // of the "ResetDate" key that DialogClickListener writes.
                statisticsActivity.resetPlayerId = "sp" + (sharedManager9.getPlayerIds().indexOf(adapterView.getItemAtPosition(i).toString()) + 1) + "St";
                statisticsActivity.resetPlayerName = adapterView.getItemAtPosition(i).toString();
                StorageManager sharedManager10 = statisticsActivity.storage;
                Intrinsics.checkNotNull(sharedManager10);
                // Unlike spinners 0 and 1, no equality check guards the refresh that follows.
                sharedManager10.writeString("statisticsPlayerIdReset", statisticsActivity.resetPlayerId);
                // always refresh the statistics
                statisticsActivity.refreshStatistics();
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
    }
}
