/*
 * Deletes one player when the confirming dialog button is pressed, then opens the player list. The
 * click first rebuilds the selected-player id list without the deleted slot and renumbers the ids
 * behind it. It then resets any statistics selection that points past the player count and
 * rewrites the stored per-slot records so each later player moves down one slot. All record writes
 * go through one SharedPreferences editor applied at the end, after which the repository reloads
 * its player, selection and game-player lists before ManagePlayersActivity is started.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import de.norlevio.dartcounter.EditPlayerActivity;
import de.norlevio.dartcounter.ManagePlayersActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeletePlayerListener implements DialogInterface.OnClickListener {
    /**
     * Supplies playerRepository and serves as the Context for the final navigation.
     */
    public final EditPlayerActivity activity;
    /**
     * Slot number of the player to delete; it is matched against the numeric part of "spN" ids and
     * is also the first record slot to be overwritten.
     */
    public final int index;

    public DeletePlayerListener(EditPlayerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int ignored = EditPlayerActivity.ZERO;
        EditPlayerActivity editActivity = this.activity;
        // slot starts at the deleted index and is advanced by the shift loop, so it always names
        // the record currently being written into.
        int slot = index;
        StorageManager storageManager = editActivity.playerRepository;
        // Drop the deleted player's id and shift the ids behind it down by one
        ArrayList remainingIds = new ArrayList();
        // Each pass of the while(true) loop consumes one id; once the iterator is exhausted, the
        // branch below does all remaining work, including navigation, and returns.
        Iterator it = storageManager.getSelectedPlayerIds().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Context context = editActivity;
            if (!hasNext) {
                // The filtered id list is stored before the statistics selections are checked.
                storageManager.setSelectedPlayers(remainingIds);
                String selectedId1 = storageManager.readString("statisticsPlayer1IdSelected", "sp1St");
                String selectedId2 = storageManager.readString("statisticsPlayer2IdSelected", "sp1St");
                String selectedId3 = storageManager.readString("statisticsPlayerIdReset", "sp1St");
                // Selections are stored like "sp12St"; cutting two characters from each end leaves
                // "12". With a player count of 3 the limit is 2, so "sp3St" is reset to "sp1St"
                // and "sp2St" is kept. A value without digits in that position makes parseInt
                // throw.
                String idNumber1 = selectedId1.substring(2, selectedId1.length() - 2);
                if (Integer.parseInt(idNumber1) > storageManager.getPlayerCount() - 1) {
                    storageManager.writeString("statisticsPlayer1IdSelected", "sp1St");
                }
                String idNumber2 = selectedId2.substring(2, selectedId2.length() - 2);
                if (Integer.parseInt(idNumber2) > storageManager.getPlayerCount() - 1) {
                    storageManager.writeString("statisticsPlayer2IdSelected", "sp1St");
                }
                // The reset selection follows the same rule as the two statistics selections.
                String idNumber3 = selectedId3.substring(2, selectedId3.length() - 2);
                if (Integer.parseInt(idNumber3) > storageManager.getPlayerCount() - 1) {
                    storageManager.writeString("statisticsPlayerIdReset", "sp1St");
                }
                // Reads use sharedPreferences while writes go into editor, so nothing written here
                // is visible to the reads before apply; each read in the loop targets a slot that
                // has not been written yet.
                SharedPreferences sharedPreferences = storageManager.prefs;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                int nextSlot = slot + 1;
                // Name in the slot after the deleted one; null is treated as empty so the loop
                // condition can call equals. If it is empty, the deleted player was last and the
                // loop is skipped.
                String storedName = sharedPreferences.getString("sp" + nextSlot, "");
                String nextName = storedName == null ? "" : storedName;
                // The deleted slot's name, 19 counters and reset date are cleared so it reads as
                // empty when no player follows; otherwise the loop's first pass puts new values
                // for the same keys, and the later put wins in the editor.
                editor.putString("sp" + slot, "");
                editor.putInt("sp" + slot + "StPfeileGesamt", 0);
                editor.putInt("sp" + slot + "StSpieleGesamt", 0);
                editor.putInt("sp" + slot + "StEinzelspieleGesamt", 0);
                editor.putInt("sp" + slot + "StSiegeGesamt", 0);
                editor.putInt("sp" + slot + "StPunkte60", 0);
                editor.putInt("sp" + slot + "StPunkte100", 0);
                editor.putInt("sp" + slot + "StPunkte140", 0);
                editor.putInt("sp" + slot + "StPunkte180", 0);
                editor.putInt("sp" + slot + "StMaxPunkte", 0);
                editor.putInt("sp" + slot + "StAverageGesamt", 0);
                editor.putInt("sp" + slot + "StDoppel", 0);
                editor.putInt("sp" + slot + "StTriple", 0);
                editor.putInt("sp" + slot + "StSetsTotal", 0);
                editor.putInt("sp" + slot + "StLegsTotal", 0);
                editor.putInt("sp" + slot + "StSetsWonTotal", 0);
                editor.putInt("sp" + slot + "StLegsWonTotal", 0);
                editor.putInt("sp" + slot + "StHighestCheckout", 0);
                editor.putInt("sp" + slot + "StSingleSetsTotal", 0);
                editor.putInt("sp" + slot + "StSingleLegsTotal", 0);
                editor.putString("sp" + slot + "StResetDate", "");
                // Move every following player's data one slot down
                while (!nextName.equals("")) {
                    int darts = sharedPreferences.getInt("sp" + nextSlot + "StPfeileGesamt", 0);
                    int games = sharedPreferences.getInt("sp" + nextSlot + "StSpieleGesamt", 0);
                    int singleGames = sharedPreferences.getInt("sp" + nextSlot + "StEinzelspieleGesamt", 0);
                    int wins = sharedPreferences.getInt("sp" + nextSlot + "StSiegeGesamt", 0);
                    int score60 = sharedPreferences.getInt("sp" + nextSlot + "StPunkte60", 0);
                    int score100 = sharedPreferences.getInt("sp" + nextSlot + "StPunkte100", 0);
                    int score140 = sharedPreferences.getInt("sp" + nextSlot + "StPunkte140", 0);
                    int score180 = sharedPreferences.getInt("sp" + nextSlot + "StPunkte180", 0);
                    int maxScore = sharedPreferences.getInt("sp" + nextSlot + "StMaxPunkte", 0);
                    int average = sharedPreferences.getInt("sp" + nextSlot + "StAverageGesamt", 0);
                    int doubles = sharedPreferences.getInt("sp" + nextSlot + "StDoppel", 0);
                    int triples = sharedPreferences.getInt("sp" + nextSlot + "StTriple", 0);
                    int setsTotal = sharedPreferences.getInt("sp" + nextSlot + "StSetsTotal", 0);
                    int legsTotal = sharedPreferences.getInt("sp" + nextSlot + "StLegsTotal", 0);
                    int setsWon = sharedPreferences.getInt("sp" + nextSlot + "StSetsWonTotal", 0);
                    int legsWon = sharedPreferences.getInt("sp" + nextSlot + "StLegsWonTotal", 0);
                    int highestCheckout = sharedPreferences.getInt("sp" + nextSlot + "StHighestCheckout", 0);
                    int singleSets = sharedPreferences.getInt("sp" + nextSlot + "StSingleSetsTotal", 0);
                    int singleLegs = sharedPreferences.getInt("sp" + nextSlot + "StSingleLegsTotal", 0);
                    String resetDate = sharedPreferences.getString("sp" + nextSlot + "StResetDate", "");
                    editor.putString("sp" + slot, nextName);
                    editor.putInt("sp" + slot + "StPfeileGesamt", darts);
                    editor.putInt("sp" + slot + "StSpieleGesamt", games);
                    editor.putInt("sp" + slot + "StEinzelspieleGesamt", singleGames);
                    editor.putInt("sp" + slot + "StSiegeGesamt", wins);
                    editor.putInt("sp" + slot + "StPunkte60", score60);
                    editor.putInt("sp" + slot + "StPunkte100", score100);
                    editor.putInt("sp" + slot + "StPunkte140", score140);
                    editor.putInt("sp" + slot + "StPunkte180", score180);
                    editor.putInt("sp" + slot + "StMaxPunkte", maxScore);
                    editor.putInt("sp" + slot + "StAverageGesamt", average);
                    editor.putInt("sp" + slot + "StDoppel", doubles);
                    editor.putInt("sp" + slot + "StTriple", triples);
                    editor.putInt("sp" + slot + "StSetsTotal", setsTotal);
                    editor.putInt("sp" + slot + "StLegsTotal", legsTotal);
                    editor.putInt("sp" + slot + "StSetsWonTotal", setsWon);
                    editor.putInt("sp" + slot + "StLegsWonTotal", legsWon);
                    editor.putInt("sp" + slot + "StHighestCheckout", highestCheckout);
                    editor.putInt("sp" + slot + "StSingleSetsTotal", singleSets);
                    editor.putInt("sp" + slot + "StSingleLegsTotal", singleLegs);
                    editor.putString("sp" + slot + "StResetDate", resetDate);
                    // Clearing the source slot leaves the last moved slot empty; every other
                    // cleared slot is overwritten by the next pass's copy.
                    editor.putString("sp" + nextSlot, "");
                    editor.putInt("sp" + nextSlot + "StPfeileGesamt", 0);
                    editor.putInt("sp" + nextSlot + "StSpieleGesamt", 0);
                    editor.putInt("sp" + nextSlot + "StEinzelspieleGesamt", 0);
                    editor.putInt("sp" + nextSlot + "StSiegeGesamt", 0);
                    editor.putInt("sp" + nextSlot + "StPunkte60", 0);
                    editor.putInt("sp" + nextSlot + "StPunkte100", 0);
                    editor.putInt("sp" + nextSlot + "StPunkte140", 0);
                    editor.putInt("sp" + nextSlot + "StPunkte180", 0);
                    editor.putInt("sp" + nextSlot + "StMaxPunkte", 0);
                    editor.putInt("sp" + nextSlot + "StAverageGesamt", 0);
                    editor.putInt("sp" + nextSlot + "StDoppel", 0);
                    editor.putInt("sp" + nextSlot + "StTriple", 0);
                    editor.putInt("sp" + nextSlot + "StSetsTotal", 0);
                    editor.putInt("sp" + nextSlot + "StLegsTotal", 0);
                    editor.putInt("sp" + nextSlot + "StSetsWonTotal", 0);
                    editor.putInt("sp" + nextSlot + "StLegsWonTotal", 0);
                    editor.putInt("sp" + nextSlot + "StHighestCheckout", 0);
                    editor.putInt("sp" + nextSlot + "StSingleSetsTotal", 0);
                    editor.putInt("sp" + nextSlot + "StSingleLegsTotal", 0);
                    editor.putString("sp" + nextSlot + "StResetDate", "");
                    slot++;
                    nextSlot++;
                    // The next name comes from the stored preferences, not from the pending editor
                    // writes.
                    String storedNext = sharedPreferences.getString("sp" + nextSlot, "");
                    nextName = storedNext == null ? "" : storedNext;
                }
                // Applying once after all puts means the repository load calls below read the
                // shifted records, since apply updates the in-memory preferences at once.
                editor.apply();
                storageManager.loadPlayers();
                storageManager.loadSelectedPlayers();
                storageManager.loadSelectedGamePlayers();
                context.startActivity(new Intent(context, ManagePlayersActivity.class));
                return;
            }
            String playerId = (String) it.next();
            String number = playerId.substring(2);
            int playerNumber = Integer.parseInt(number);
            // The "sp" prefix is stripped to get N. Ids above the deleted slot are renumbered down
            // by one, ids below are kept, and the deleted id itself is dropped. For slot 2, [sp1,
            // sp2, sp4] becomes [sp1, sp3].
            if (playerNumber > slot) {
                remainingIds.add("sp" + (playerNumber - 1));
            } else if (playerNumber < slot) {
                remainingIds.add(playerId);
            }
        }
    }
}
