/*
 * Plays whole X01 matches through GameActivity under Robolectric. Each test writes a game setup
 * into the shared preferences, opens the screen, clicks numpad buttons, and reads the board,
 * toasts, dialogs and match state. Work the screen posts to the main looper is run after every
 * click, but the two-second visit display needs the clock moved on explicitly. Results are checked
 * both on screen and in the per-player statistics counters written back to the preferences. The
 * finished game hands over to the result screen and then the main screen by intent.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;

import app.ui.AdManager;
import app.ui.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The X01 game screen played through its numpad, its leg dialog and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);
    }

    /**
     * Slots are filled from sp1 upward in argument order, and the game order is written as their
     * ids, so the names Anna and Ben give "sp1,sp2". The activity reads all of this on creation,
     * which is why everything is committed before the build.
     */
    private static GameActivity start(int points, String mode, int sets, int legs, String... names) {
        SharedPreferences.Editor edit = prefs().edit();
        StringBuilder csv = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            edit.putString("sp" + (i + 1), names[i]);
            csv.append(i == 0 ? "" : ",").append("sp").append(i + 1);
        }
        edit.putString("selectedPlayersCsvGame", csv.toString()).putInt("selectedGamePoints", points)
                .putString("selectedGameMode", mode).putInt("setsSelected", sets).putInt("legsSelected", legs).commit();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, new Intent()).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // This runs only tasks that are already due; delayed work such as the switch to the next
        // player waits for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the numpad buttons in order. */
    private static void press(GameActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Idling after each click puts the outcome of one dart on screen before the next
            // button is pressed.
            idle();
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void confirmLeg() {
        // Fails unless the leg's confirmation dialog is up; its positive button accepts the
        // finish.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aDoubleOutMatchIsPlayedToTheResultScreen() {
        GameActivity game = start(301, "Double Out", 1, 1, "Anna", "Ben");
        assertEquals("Anna", text(game, R.id.textClub1));
        int t = R.id.buttonTriple;
        int d = R.id.buttonDouble;
        // Anna opens with 180, leaving 301 − 180 = 121.
        press(game, t, R.id.button20, t, R.id.button20, t, R.id.button20);
        // the board shows the visit for two seconds, then the next player
        assertEquals("T20", text(game, R.id.textDart3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Ben", text(game, R.id.textClub1));
        assertEquals("121", text(game, R.id.textScore2));
        press(game, R.id.button1, R.id.button1, R.id.button1);
        // 121 - 60 - 60 leaves 1: a bust, the score goes back to the start of the visit
        press(game, t, R.id.button20, t, R.id.button20);
        // The bust is reported with the msg_win_leg string, and the rest is put back.
        assertEquals(game.getString(R.string.msg_win_leg), ShadowToast.getTextOfLatestToast());
        assertEquals(121, game.match.players.get(1).remaining);
        press(game, R.id.button1, R.id.button1, R.id.button1);
        // 121: T20, a single 5 taken back, T15, D8
        press(game, t, R.id.button20, R.id.button5);
        assertEquals(56, game.match.currentPlayer().remaining);
        press(game, R.id.buttonUndo);
        assertEquals(61, game.match.currentPlayer().remaining);
        press(game, t, R.id.button15, d, R.id.button8);
        confirmLeg();

        // the numpad is off, the statistics are stored, and the interstitial request found no ad
        assertFalse(game.findViewById(R.id.button1).isEnabled());
        assertFalse(game.findViewById(R.id.buttonTriple).isEnabled());
        SharedPreferences prefs = prefs();
        assertEquals(1, prefs.getInt("sp1StSiegeGesamt", 0));
        assertEquals(0, prefs.getInt("sp2StSiegeGesamt", 0));
        assertEquals(1, prefs.getInt("sp2StSpieleGesamt", 0));
        // Nine darts for 301 points give 301 / 9 × 3 = 100.33, the three-dart average shown on the
        // result screen, which is stored truncated as 100.
        assertEquals(9, prefs.getInt("sp1StPfeileGesamt", 0));
        assertEquals(180, prefs.getInt("sp1StMaxPunkte", 0));
        // 121 is Anna's last visit, T20 + T15 + D8 = 60 + 45 + 16, and its D8 is the one double
        // counted.
        assertEquals(121, prefs.getInt("sp1StHighestCheckout", 0));
        assertEquals(1, prefs.getInt("sp1StDoppel", 0));
        assertEquals(100, prefs.getInt("sp1StAverageGesamt", 0));
        // With the ad reported as failed, the game shows this toast and still starts the result
        // screen.
        assertEquals(game.getString(R.string.game_won_ad_toast), ShadowToast.getTextOfLatestToast());

        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(GameWonActivity.class.getName(), next.getComponent().getClassName());
        GameWonActivity won = Robolectric.buildActivity(GameWonActivity.class, next).setup().get();
        assertEquals("Anna", text(won, R.id.club1));
        assertEquals("1", text(won, R.id.h2));
        assertEquals("1", text(won, R.id.miss1));
        assertEquals("100.33", text(won, R.id.average1));
        assertEquals("9", text(won, R.id.high1));
        assertEquals("Ben", text(won, R.id.club2));
        assertEquals("0", text(won, R.id.h3));
        assertEquals(View.VISIBLE, won.findViewById(R.id.card1).getVisibility());
        assertEquals(View.GONE, won.findViewById(R.id.card2).getVisibility());

        won.findViewById(R.id.btn_back_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(won).getNextStartedActivity().getComponent().getClassName());

        // while the interstitial is still loading, the result screen opens at once
        game = start(2, "Single Out", 1, 1, "Anna");
        // The flag is a static field on AdManager, so it is set here, after the screen is open and
        // before the finishing dart.
        AdManager.interstitialAdFailedToLoad = false;
        press(game, R.id.button2);
        confirmLeg();
        assertEquals(GameWonActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFinishRulesOfSingleAndDoubleOut() {
        // single out: a single 2 finishes a rest of 2
        start(2, "Single Out", 1, 1, "Anna").findViewById(R.id.button2).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // double out: the same dart busts, a double 1 finishes
        GameActivity game = start(2, "Double Out", 1, 1, "Anna");
        press(game, R.id.button2);
        // A zero reached without a double gives the msg_win_game toast, while a rest of 1 gives
        // the msg_win_leg toast. In both cases the rest goes back to where the visit started.
        assertEquals(game.getString(R.string.msg_win_game), ShadowToast.getTextOfLatestToast());
        assertEquals(2, game.match.currentPlayer().remaining);
        press(game, R.id.buttonDouble, R.id.button1);
        // D1 finishes the rest of 2, and the finish stays pending because no dialog button has
        // been pressed yet.
        assertTrue(game.match.checkoutPending);

        // double out: a rest of 1 cannot be finished, so it busts
        game = start(3, "Double Out", 1, 1, "Anna");
        press(game, R.id.button2);
        assertEquals(game.getString(R.string.msg_win_leg), ShadowToast.getTextOfLatestToast());
        assertEquals(3, game.match.currentPlayer().remaining);
    }

    @Test
    public void bullCannotBeTripled() {
        GameActivity game = start(301, "Double Out", 1, 1, "Anna");
        View bull = game.findViewById(R.id.buttonBull);
        press(game, R.id.buttonTriple);
        // Triple mode disables the bull button, matching Player's refusal of 25 × 3.
        assertFalse(bull.isEnabled());
        // double replaces triple, and any dart sets the multiplier back to single
        press(game, R.id.buttonDouble);
        assertTrue(bull.isEnabled());
        press(game, R.id.buttonTriple, R.id.button1);
        assertTrue(bull.isEnabled());
        // T1 counts 3, so 301 − 3 = 298, and the bull is enabled again because the multiplier went
        // back to single.
        assertEquals(298, game.match.currentPlayer().remaining);
    }

    @Test
    public void legsAndSetsAreCountedOverSeveralLegs() {
        // two sets of two legs; every leg is one dart
        GameActivity game = start(2, "Single Out", 2, 2, "Anna", "Ben");
        press(game, R.id.button2);
        confirmLeg();
        // the start rotates: Ben opens the second leg and wins it
        assertEquals("Ben", text(game, R.id.textClub1));
        // textLegs carries the set counter and textRound the leg counter.
        assertEquals("Set 1/2", text(game, R.id.textLegs));
        assertEquals("Leg 2/2", text(game, R.id.textRound));
        press(game, R.id.button2);
        confirmLeg();
        // one leg each: the set gets a third leg, which Anna wins, and with it the set
        assertEquals("Leg 3/3", text(game, R.id.textRound));
        // textPlus40 shows the leg score on this screen.
        assertEquals("Legs: 1", text(game, R.id.textPlus40));
        press(game, R.id.button2);
        confirmLeg();
        assertEquals("Set 2/2", text(game, R.id.textLegs));
        assertEquals("Leg 1/2", text(game, R.id.textRound));
        // The player order rotates between legs, so Anna is looked up by club name rather than by
        // index.
        Player anna = game.match.players.get(0).club.equals("Anna") ? game.match.players.get(0) : game.match.players.get(1);
        assertEquals(1, anna.hundredPlusCount);
        assertEquals(2, anna.missCount);
        assertEquals(0, anna.ton40Count);
        assertEquals(3, anna.triplesHit);
        assertFalse(game.match.gameOver);
        // The two darts from legs one and three are already stored while the match is still
        // running, so statistics are written before the match ends.
        assertEquals(2, prefs().getInt("sp1StPfeileGesamt", 0));

        // every leg of a 101 game opens with the route, as the first one does
        game = start(101, "Double Out", 1, 2, "Anna", "Ben");
        // 101 = T20 (60) + 9 + D16 (32).
        assertEquals("T20 9 D16", text(game, R.id.textCheckout1) + " " + text(game, R.id.textCheckout2) + " " + text(game, R.id.textCheckout3));
        press(game, R.id.buttonTriple, R.id.button20, R.id.button9, R.id.buttonDouble, R.id.button16);
        confirmLeg();
        assertEquals("Ben", text(game, R.id.textClub1));
        // Ben still has 101 in the new leg, so the same route must be shown for him.
        assertEquals("T20 9 D16", text(game, R.id.textCheckout1) + " " + text(game, R.id.textCheckout2) + " " + text(game, R.id.textCheckout3));
    }

    @Test
    public void undoAtTheFirstDartKeepsTheStart() {
        GameActivity game = start(301, "Double Out", 1, 1, "Anna", "Ben");
        press(game, R.id.buttonUndo);
        assertEquals(game.getString(R.string.msg_undo_last_turn), ShadowToast.getTextOfLatestToast());
        // Only the starting entry is in the history, so undo has nothing to take back.
        assertEquals(1, game.history.size());
        assertEquals(301, game.match.currentPlayer().remaining);
        assertEquals("Anna", text(game, R.id.textClub1));
    }
}
