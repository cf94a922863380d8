/*
 * Carries out the choice made in a game-screen dialog: action 0 closes the leg that has just
 * ended, and any other action undoes the last turn on GameActivity. Closing a leg first adds each
 * finished player's leg figures to lifetime counters in the "dart_counter_daten" preferences, then
 * branches on match.gameOver. A running match rebuilds the player list from finishedPlayers,
 * rotates the throwing order, resets per-leg fields and replaces the history with a fresh Game
 * copy. A finished match ranks the players with PlayerRankComparator, records match totals and an
 * analytics event, locks the input buttons and moves on to the interstitial or GameWonActivity.
 * The listener and GameActivity share match, settings, history and viewModel, so the order of
 * these steps matters.
 */
package app.ui;

import X2.m1_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.norlevio.dartcounter.GameActivity;
import de.norlevio.dartcounter.GameWonActivity;
import de.norlevio.dartcounter.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Handles click events of various dialog buttons in the game screen.
 * <p>
 * The [actionType] parameter determines the specific action to execute, such as finishing a leg/match or undoing the last turn.
 */
public final class GameDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects what onClick does: 0 ends the leg or match, and every other value undoes the last
     * turn.
     */
    public final int actionType;
    /**
     * Activity whose match, settings, ad manager, history and views the branches read and change;
     * it is dereferenced at once, so it must not be null.
     */
    public final GameActivity activity;

    public GameDialogListener(GameActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button are not consulted. Only actionType decides what runs,
        // so one listener instance serves exactly one action.
        switch (actionType) {
            case 0:
                GameActivity activity = this.activity;

                // Writes go through this preferences file, while the current values are read with
                // settings.readInt under the same key names. Each counter is read, changed and
                // written back per player.
                SharedPreferences gesamtDaten1 = activity.getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);
                // Runs for both outcomes of the leg, before the gameOver check, because the reset
                // loop further down zeroes the very per-leg fields read here. Only players in
                // finishedPlayers are counted.
                for (app.ui.Player player : (ArrayList<app.ui.Player>) activity.match.finishedPlayers) {
                    // These running totals on the Player object are raised from the leg values
                    // before those values are cleared for the next leg.
                    player.averageTotal += player.average;
                    player.highestTurn += player.ton80Count;

                    // Every per-player key is the name plus "St" plus a counter name, e.g. "Anna"
                    // gives "AnnaStDoppel". Two players with the same name therefore share one set
                    // of stored counters.
                    String index = player.name + "St";
                    StorageManager settings = activity.settings;
                    int pfeileGesamt = settings.readInt(index + "PfeileGesamt");
                    StorageManager settings2 = activity.settings;
                    int punkte60 = settings2.readInt(index + "Punkte60");
                    StorageManager settings3 = activity.settings;
                    int punkte100 = settings3.readInt(index + "Punkte100");
                    StorageManager settings4 = activity.settings;
                    int punkte140 = settings4.readInt(index + "Punkte140");
                    StorageManager settings5 = activity.settings;
                    int punkte180 = settings5.readInt(index + "Punkte180");
                    StorageManager settings6 = activity.settings;
                    int maxPunkte = settings6.readInt(index + "MaxPunkte");
                    StorageManager settings7 = activity.settings;
                    int highestCheckout = settings7.readInt(index + "HighestCheckout");
                    StorageManager settings8 = activity.settings;
                    int averageGesamt = settings8.readInt(index + "AverageGesamt");
                    StorageManager settings9 = activity.settings;
                    int doppel = settings9.readInt(index + "Doppel");
                    StorageManager settings10 = activity.settings;
                    int triple = settings10.readInt(index + "Triple");

                    // One editor per player; apply() writes in the background, so this loop never
                    // waits for storage.
                    SharedPreferences.Editor edit = gesamtDaten1.edit();
                    edit.putInt(index + "PfeileGesamt", pfeileGesamt + player.ton80Count);
                    edit.putInt(index + "Punkte60", punkte60 + player.legTurns);
                    edit.putInt(index + "Punkte100", punkte100 + player.legDarts);
                    edit.putInt(index + "Punkte140", punkte140 + player.setTurns);
                    edit.putInt(index + "Punkte180", punkte180 + player.setDarts);
                    // MaxPunkte and HighestCheckout keep the largest value seen rather than a sum.
                    // They are written only when the new value is strictly greater, so a tie
                    // leaves the stored value untouched.
                    if (player.legsWon > maxPunkte) {
                        edit.putInt(index + "MaxPunkte", player.legsWon);
                    }
                    if (player.setsWon > highestCheckout) {
                        edit.putInt(index + "HighestCheckout", player.setsWon);
                    }
                    // The average is truncated to int before it is summed, e.g. an average of 45.9
                    // adds 45.
                    edit.putInt(index + "AverageGesamt", averageGesamt + ((int) player.average));
                    edit.putInt(index + "Doppel", doppel + player.throwsCount);
                    edit.putInt(index + "Triple", triple + player.bustCount);
                    edit.apply();
                }

                // match.gameOver decides the branch: false prepares the next leg on the same Game,
                // and true finalises the match.
                if (!activity.match.gameOver) {

                    // start another leg
                    activity.gamePhase = GameState.GAME_DURING;

                    StorageManager settings = activity.settings;
                    Log.d("GameActivity", "leg finished subscriptionStatusFromStorage: " + settings.isSubscriptionActive());
                    StorageManager settings1 = activity.settings;
                    // The interstitial is shown only without an active subscription and only when
                    // AdManager.interstitialAdLoaded is true.
                    if (!settings1.isSubscriptionActive()) {
                        Log.d("GameActivity", "leg finished AdManager.interstitialAdLoaded: " + AdManager.interstitialAdLoaded);
                        if (AdManager.interstitialAdLoaded) {
                            AdManager adManager = activity.adManager;
                            adManager.showInterstitial();
                        }
                    }

                    // reset player set and leg elements e.g switch player position in leg
                    Game nextLeg = activity.match;
                    // Cleared so no pending checkout carries over into the next leg.
                    nextLeg.checkoutPending = false;
                    // The next leg's players are exactly this leg's finished players. players is
                    // emptied and refilled from finishedPlayers, and finishedPlayers is then
                    // emptied, so an empty finishedPlayers would leave the next leg without
                    // players.
                    ArrayList players = nextLeg.players;
                    players.clear();
                    ArrayList finished = nextLeg.finishedPlayers;
                    players.addAll(finished);

                    finished.clear();

                    // With zero or one player the order cannot change, so the rotation is skipped.
                    if (players.size() > 1) {
                        // Logik, um die Reihenfolge nach einem Leg zu rotieren
                        ArrayList names = nextLeg.playerNames;
                        // Moves the first name to the end, e.g. [A, B, C] becomes [B, C, A].
                        // playerNames stays rotated, so each later leg shifts the starter one step
                        // further.
                        names.add((String) names.get(0));
                        names.remove(0);

                        ArrayList newList = new ArrayList();

                        for (String str : (ArrayList<String>) names) {
                            // For each name in the rotated order, the first player with that name
                            // is appended. A player whose name is not in playerNames never reaches
                            // newList and so drops out of the next leg. Two players sharing a name
                            // both resolve to the first of them, which the check below rejects.
                            Iterator it = players.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if (((app.ui.Player) next).name.equals(str)) {
                                        newList.add(next);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }

                        // Throws when the sorted list holds the same player twice by equals,
                        // before players is replaced by newList.
                        HashSet hashSet = new HashSet(newList);
                        if (hashSet.size() < newList.size()) {
                            throw new IllegalStateException("duplicates in sorted player list for new leg");
                        }

                        // The contents are replaced rather than the list itself, so anything
                        // holding nextLeg.players sees the new order.
                        players.clear();
                        players.addAll(newList);
                    }
                    // Ende Rotationslogik

                    // reset players statistics for next leg
                    Iterator it2 = players.iterator();
                    // Resets per-leg state on the same Player objects. The name and the totals
                    // raised in the first loop survive, while scores, dart slots, suggestions and
                    // leg counters start over, and remaining restarts at nextLeg.gameType.
                    while (it2.hasNext()) {
                        Player player2 = (app.ui.Player) it2.next();
                        player2.remaining = nextLeg.gameType;
                        player2.dart1Score = -1;
                        player2.dart2Score = -1;
                        player2.dart3Score = -1;
                        player2.dart1Multiplier = 1;
                        player2.dart2Multiplier = 1;
                        player2.dart3Multiplier = 1;
                        player2.suggestion1 = 0;
                        player2.suggestion2 = 0;
                        player2.suggestion3 = 0;
                        player2.suggestionMultiplier1 = 1;
                        player2.suggestionMultiplier2 = 1;
                        player2.suggestionMultiplier3 = 1;
                        player2.checkoutShown1 = false;
                        player2.checkoutShown2 = false;
                        player2.checkoutShown3 = false;
                        player2.legsWon = 0;
                        player2.finishMode = 3;
                        player2.average = 0.0d;
                        player2.throwsCount = 0;
                        player2.bustCount = 0;
                        player2.ton80Count = 0;
                        player2.legTurns = 0;
                        player2.legDarts = 0;
                        player2.setTurns = 0;
                        player2.setDarts = 0;
                        player2.turnEnded = false;
                        player2.currentLeg = 1;
                        // As in Player's constructor: with the shown flags cleared, a start score
                        // of 170 or less gets its route at once.
                        player2.updateCheckoutSuggestions();
                    }

                    // create new leg object and keep it as the only entry of the history
                    nextLeg = new Game(activity.match);
                    // The copy is built only after the players are reset, so it is made from the
                    // prepared state. The view model and the history both receive it.
                    TestViewModel testViewModel = activity.viewModel;
                    testViewModel.settings = nextLeg;
                    activity.history.clear();
                    activity.history.add(nextLeg);
                    TestViewModel testViewModel2 = activity.viewModel;
                    ArrayList historyList = activity.history;
                    // The view model gets the history list itself, not a copy, so later changes to
                    // activity.history show through items.
                    testViewModel2.items = historyList;
                    // Redraws last, once match, view model and history all describe the new leg.
                    activity.refreshScoreboard();
                } else {
                    // game won, no further leg
                    ArrayList finishedPlayers = activity.match.finishedPlayers;
                    // Sorting puts the best-ranked player at index 0, and the statistics loop and
                    // the analytics values below depend on that order. The comparator's Object
                    // result is cast to Integer for the sort.
                    PlayerRankComparator comparator = PlayerRankComparator.instance;
                    CollectionsKt.sortWith(finishedPlayers, (first, second) -> (Integer) comparator.invoke(first, second));

                    // update game statistics
                    Iterator it3 = activity.match.finishedPlayers.iterator();
                    // Match totals use the same name-plus-"St" keys. SpieleGesamt rises by one for
                    // every finished player, winner or not.
                    while (it3.hasNext()) {
                        app.ui.Player currentWinner = (app.ui.Player) it3.next();
                        String index = currentWinner.name + "St";
                        StorageManager settings3 = activity.settings;
                        int setsTotal = settings3.readInt(index + "SetsTotal");
                        StorageManager settings2 = activity.settings;
                        int legsTotal = settings2.readInt(index + "LegsTotal");
                        int setsWonTotal = settings2.readInt(index + "SetsWonTotal");
                        int legsWonTotal = settings2.readInt(index + "LegsWonTotal");
                        int spieleGesamt = settings2.readInt(index + "SpieleGesamt");
                        int einzelspieleGesamt = settings2.readInt(index + "EinzelspieleGesamt");
                        int singleSetsTotal = settings2.readInt(index + "SingleSetsTotal");
                        int singleLegsTotal = settings2.readInt(index + "SingleLegsTotal");
                        int siegeGesamt = settings2.readInt(index + "SiegeGesamt");

                        // A separate editor is opened for each player and applied at the end of
                        // that player's iteration.
                        SharedPreferences.Editor edit2 = gesamtDaten1.edit();

                        // SetsTotal and LegsTotal are raised for every player, whatever the player
                        // count.
                        edit2.putInt(index + "SetsTotal", currentWinner.hitCount + setsTotal);
                        edit2.putInt(index + "LegsTotal", legsTotal + currentWinner.triplesHit);
                        edit2.putInt(index + "SpieleGesamt", spieleGesamt + 1);

                        // single player games and multiplayer games are counted separately
                        if (activity.match.players.size() + activity.match.finishedPlayers.size() == 1) {
                            // The player count is players plus finishedPlayers. Exactly 1 feeds
                            // the single-player counters, more than 1 feeds SetsWonTotal and
                            // LegsWonTotal, and 0 feeds neither.
                            edit2.putInt(index + "EinzelspieleGesamt", einzelspieleGesamt + 1);
                            edit2.putInt(index + "SingleSetsTotal", singleSetsTotal + currentWinner.hitCount);
                            edit2.putInt(index + "SingleLegsTotal", singleLegsTotal + currentWinner.triplesHit);
                        } else if (activity.match.players.size() + activity.match.finishedPlayers.size() > 1) {
                            edit2.putInt(index + "SetsWonTotal", setsWonTotal + currentWinner.hundredPlusCount);
                            edit2.putInt(index + "LegsWonTotal", legsWonTotal + currentWinner.missCount);
                        }

                        // Siege nur speichern, wenn in diesem Match wenigstens 2 Spieler gegeneinander gespielt haben
                        if (Objects.equals(currentWinner, activity.match.finishedPlayers.get(0)) && activity.match.players.size() + activity.match.finishedPlayers.size() > 1) {
                            // Only the player at index 0 after sorting gets the win, e.g. with
                            // three players only the first-ranked one's SiegeGesamt goes up by
                            // one.
                            edit2.putInt(index + "SiegeGesamt", siegeGesamt + 1);
                        }

                        edit2.apply();
                    }
                    String numberOfLegs = "-";
                    ArrayList players2 = activity.match.finishedPlayers;
                    // Each analytics value falls back to "-" when finishedPlayers is null, and for
                    // sets and legs also when it is empty. Sets and legs come from the top-ranked
                    // player's hitCount and triplesHit.
                    String numberOfPlayers = players2 != null ? String.valueOf(players2.size()) : "-";
                    ArrayList players3 = activity.match.finishedPlayers;
                    String numberOfSets = players3 != null && players3.size() > 0 ? String.valueOf(((app.ui.Player) activity.match.finishedPlayers.get(0)).hitCount) : "-";
                    ArrayList players4 = activity.match.finishedPlayers;
                    if (players4 != null && players4.size() > 0) {
                        numberOfLegs = String.valueOf(((app.ui.Player) activity.match.finishedPlayers.get(0)).triplesHit);
                    }
                    // Firebase Analytics
                    FirebaseAnalytics firebaseAnalytics = activity.analytics;
                    // Every parameter is passed as a string. subscriptionStatus becomes "null"
                    // when settings is null, because String.valueOf then receives a null Boolean.
                    m1_2 params = new m1_2(12);
                    params.i("gameType", "X01");
                    params.i("gameMode", activity.match.checkoutMode.toString());
                    params.i("playOutAllPositions", String.valueOf(activity.match.removeWhenDone));
                    params.i("numberOfPlayers", numberOfPlayers);
                    params.i("numberOfSets", numberOfSets);
                    params.i("numberOfLegs", numberOfLegs);
                    AdManager adManager2 = activity.adManager;
                    params.i("isInternetAvailable", String.valueOf(adManager2.isNetworkAvailable()));
                    params.i("interstitialAdLoaded", String.valueOf(AdManager.interstitialAdLoaded));
                    StorageManager settings4 = activity.settings;
                    params.i("subscriptionStatus", String.valueOf(settings4 != null ? Boolean.valueOf(settings4.isSubscriptionActive()) : null));
                    params.i("versionCode", String.valueOf(153));
                    params.i("versionName", "2024.1.1.r");
                    Bundle combinedBundle = (Bundle) params.B;
                    firebaseAnalytics.a(combinedBundle, "game_finished");
                    // Ende Firebase Analytics

                    Log.d("game", "AdManager.interstitialAdLoaded " + AdManager.interstitialAdLoaded);
                    Log.d("game", "AdManager.interstitialAdFailedToLoad " + AdManager.interstitialAdFailedToLoad);
                    // disable the input buttons after the game has ended
                    Button btAufnahmePunkte1 = (Button) activity.findViewById(R.id.button1);
                    // The 25 buttons are looked up by id and disabled one by one. An id absent
                    // from the current layout would make findViewById return null and the matching
                    // setEnabled call throw.
                    Button btAufnahmePunkte2 = (Button) activity.findViewById(R.id.button2);
                    Button btAufnahmePunkte3 = (Button) activity.findViewById(R.id.button3);
                    Button btAufnahmePunkte4 = (Button) activity.findViewById(R.id.button4);
                    Button btAufnahmePunkte5 = (Button) activity.findViewById(R.id.button5);
                    Button btAufnahmePunkte6 = (Button) activity.findViewById(R.id.button6);
                    Button btAufnahmePunkte7 = (Button) activity.findViewById(R.id.button7);
                    Button btAufnahmePunkte8 = (Button) activity.findViewById(R.id.button8);
                    Button btAufnahmePunkte9 = (Button) activity.findViewById(R.id.button9);
                    Button btAufnahmeMultiplikator1 = (Button) activity.findViewById(R.id.button10);
                    Button btAufnahmeMultiplikator2 = (Button) activity.findViewById(R.id.button11);
                    Button btAufnahmeMultiplikator3 = (Button) activity.findViewById(R.id.button12);
                    Button btAufnahmeMultiplikator4 = (Button) activity.findViewById(R.id.button13);
                    Button btAufnahmeMultiplikator5 = (Button) activity.findViewById(R.id.button14);
                    Button btAufnahmeMultiplikator6 = (Button) activity.findViewById(R.id.button15);
                    Button btAufnahmeMultiplikator7 = (Button) activity.findViewById(R.id.button16);
                    Button btAufnahmeMultiplikator8 = (Button) activity.findViewById(R.id.button17);
                    Button btAufnahmeMultiplikator9 = (Button) activity.findViewById(R.id.button18);
                    Button btEndscore = (Button) activity.findViewById(R.id.button19);
                    Button btDevelopmentMatchBoard = (Button) activity.findViewById(R.id.button20);
                    Button btDevelopmentGameWon = (Button) activity.findViewById(R.id.buttonBull);
                    Button btDevelopmentShowStatistics = (Button) activity.findViewById(R.id.buttonMiss);
                    Button btDevelopmentShowCheckout = (Button) activity.findViewById(R.id.buttonUndo);
                    Button btUndo = (Button) activity.findViewById(R.id.buttonDouble);
                    Button btAdditionalInput = (Button) activity.findViewById(R.id.buttonTriple);
                    btAufnahmePunkte1.setEnabled(false);
                    btAufnahmePunkte2.setEnabled(false);
                    btAufnahmePunkte3.setEnabled(false);
                    btAufnahmePunkte4.setEnabled(false);
                    btAufnahmePunkte5.setEnabled(false);
                    btAufnahmePunkte6.setEnabled(false);
                    btAufnahmePunkte7.setEnabled(false);
                    btAufnahmePunkte8.setEnabled(false);
                    btAufnahmePunkte9.setEnabled(false);
                    btAufnahmeMultiplikator1.setEnabled(false);
                    btAufnahmeMultiplikator2.setEnabled(false);
                    btAufnahmeMultiplikator3.setEnabled(false);
                    btAufnahmeMultiplikator4.setEnabled(false);
                    btAufnahmeMultiplikator5.setEnabled(false);
                    btAufnahmeMultiplikator6.setEnabled(false);
                    btAufnahmeMultiplikator7.setEnabled(false);
                    btAufnahmeMultiplikator8.setEnabled(false);
                    btAufnahmeMultiplikator9.setEnabled(false);
                    btEndscore.setEnabled(false);
                    btDevelopmentMatchBoard.setEnabled(false);
                    btDevelopmentGameWon.setEnabled(false);
                    btDevelopmentShowStatistics.setEnabled(false);
                    btDevelopmentShowCheckout.setEnabled(false);
                    btUndo.setEnabled(false);
                    btAdditionalInput.setEnabled(false);
                    ConstraintLayout clScoreboard = (ConstraintLayout) activity.findViewById(R.id.cl_scoreboard);
                    String string = activity.getResources().getString(R.string.match_finished);
                    // LENGTH_INDEFINITE keeps the message on the scoreboard until it is dismissed
                    // or replaced.
                    Snackbar snackbar = Snackbar.make(clScoreboard, string, Snackbar.LENGTH_INDEFINITE);
                    snackbar.show();
                    // The sorted ranking is stored and gamePhase is set to GAME_FINISHED before
                    // any of the branches below shows the ad or starts another activity.
                    SharedLists.sharedList = activity.match.finishedPlayers;
                    activity.gamePhase = GameState.GAME_FINISHED;
                    StorageManager settings5 = activity.settings;
                    // Without a subscription, when interstitialAdLoaded is set only the interstitial is
                    // shown and GameWonActivity is not started here. When only interstitialAdFailedToLoad is set, a
                    // long toast comes before the start. While the ad is still loading, it starts at once.
                    if (!settings5.isSubscriptionActive()) {
                        if (AdManager.interstitialAdLoaded) {
                            AdManager adManager3 = activity.adManager;
                            adManager3.showInterstitial();
                        } else if (AdManager.interstitialAdFailedToLoad) {
                            // The toast does not delay anything: the activity is started right
                            // after it is shown.
                            Toast toastMakeText = Toast.makeText(activity, activity.getResources().getString(R.string.game_won_ad_toast), Toast.LENGTH_LONG);
                            toastMakeText.show();
                            activity.startActivity(new Intent(activity, GameWonActivity.class));
                        } else {
                            activity.startActivity(new Intent(activity, GameWonActivity.class));
                        }
                    } else {
                        activity.startActivity(new Intent(activity, GameWonActivity.class));
                    }
                }
                return;
            default:
                // Every actionType other than 0 ends up here.
                GameActivity activity2 = this.activity;
                activity2.undoLastTurn();
                return;
        }
    }
}
