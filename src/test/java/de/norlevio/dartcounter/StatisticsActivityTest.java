/*
 * Checks the statistics screen against counters written straight into the dart_counter_daten
 * preferences. It covers per-player values and percentages, which column is highlighted as better,
 * resetting one player, the single-player layout, navigation, and the spinners that store which
 * players are compared and which one may be reset. Player names go under sp1, sp2 and so on, and
 * counters under the player id followed by St plus the counter name. The activity is built only
 * after seeding, so it reads them on creation.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);

    /** The counters a finished one-leg match leaves for a player. */
    private void storeGame(String sid, int darts, int wins, int legsWon, int maxVisit, int checkout, int ton) {
        // Games, sets and legs are each fixed at 1 and the average at 50, and sets won reuses the
        // wins value, so a test varies only darts, wins, legs won, highest visit, checkout and
        // 100-plus visits.
        prefs.edit().putInt(sid + "PfeileGesamt", darts).putInt(sid + "SpieleGesamt", 1)
                .putInt(sid + "SiegeGesamt", wins).putInt(sid + "SetsTotal", 1).putInt(sid + "LegsTotal", 1)
                .putInt(sid + "SetsWonTotal", wins).putInt(sid + "LegsWonTotal", legsWon)
                .putInt(sid + "MaxPunkte", maxVisit).putInt(sid + "HighestCheckout", checkout)
                .putInt(sid + "AverageGesamt", 50).putInt(sid + "Punkte100", ton).commit();
    }

    private StatisticsActivity open() {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(StatisticsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(StatisticsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Resolves a theme attribute to its data value, so expected colours follow the active theme
     * rather than fixed numbers.
     */
    private static int attr(StatisticsActivity activity, int attr) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void twoPlayersAreComparedAndOneIsReset() {
        prefs.edit().putString("sp1", "Anna").putString("sp2", "Ben").commit();
        storeGame("sp1St", 30, 1, 1, 140, 40, 2);
        storeGame("sp2St", 27, 0, 0, 100, 0, 1);

        StatisticsActivity activity = open();
        assertEquals("Statistics of Anna", text(activity, R.id.statHeadline));
        assertEquals("Anna", text(activity, R.id.statTier1Player1));
        assertEquals("Ben", text(activity, R.id.statTier1Player2));
        assertEquals("30", text(activity, R.id.statDarts1));
        // With a single leg, Ben's 27 darts give 27.00 darts per leg.
        assertEquals("27.00", text(activity, R.id.statDartsPerLeg2));
        // Anna won 1 of her 1 game, hence 100.00 %; Ben's 0 wins give 0.00 %.
        assertEquals("1 (100.00 %)", text(activity, R.id.statWins1));
        assertEquals("0 (0.00 %)", text(activity, R.id.statWins2));
        assertEquals("140", text(activity, R.id.statMaxVisit1));
        assertEquals("2 (20.00 %)", text(activity, R.id.statVisits100_1));

        int highlight = attr(activity, R.attr.colorAccent);
        int plain = attr(activity, R.attr.colorOnSurface);
        // The better value of each pair takes colorAccent and the other colorOnSurface, so one
        // test covers both directions of comparison.
        assertEquals(highlight, color(activity, R.id.statWins1));
        assertEquals(plain, color(activity, R.id.statWins2));
        // Fewer darts per leg is the better value.
        assertEquals(plain, color(activity, R.id.statDartsPerLeg1));
        assertEquals(highlight, color(activity, R.id.statDartsPerLeg2));
        // Anna's name in the first tier row is highlighted as well, and Ben's is not.
        assertEquals(highlight, color(activity, R.id.statTier1Player1));
        assertEquals(plain, color(activity, R.id.statTier1Player2));

        // Reset asks for confirmation; only the AlertDialog's positive button performs it, and
        // idling lets the screen refresh.
        activity.findViewById(R.id.statResetButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected date is built with the same pattern and default locale on the test's own
        // clock.
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, prefs.getString("sp1StResetDate", ""));
        // Default -1 shows the checkout was written as 0, not removed.
        assertEquals(0, prefs.getInt("sp1StHighestCheckout", -1));
        assertEquals("Statistics of Anna (reset on " + today + ")", text(activity, R.id.statHeadline));
        assertEquals("0", text(activity, R.id.statDarts1));
        assertEquals("0 (0.00 %)", text(activity, R.id.statWins1));
        // Only sp1, the player chosen for reset, is cleared; Ben keeps his 27 darts.
        assertEquals("27", text(activity, R.id.statDarts2));
    }

    @Test
    public void aSinglePlayerShowsOneColumnAndTheNavigationLeads() {
        prefs.edit().putString("sp1", "Anna").commit();
        storeGame("sp1St", 30, 1, 1, 140, 40, 2);

        StatisticsActivity activity = open();
        assertEquals("30", text(activity, R.id.statDarts1));
        assertEquals("Anna", text(activity, R.id.statTier2Player1));
        // With one stored player the second column and both compare spinners are hidden, the reset
        // spinner stays visible, and the name appears in the tier 2 row.
        assertEquals(View.GONE, activity.findViewById(R.id.statDarts2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statTier1Player2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statSpinnerPlayer1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statSpinnerPlayer2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statSpinnerReset).getVisibility());

        ((BottomNavigationView) activity.findViewById(R.id.statNavigation)).setSelectedItemId(R.id.nav_players);
        assertEquals(ManagePlayersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSpinnersStoreTheirChoice() {
        prefs.edit().putString("sp1", "Anna").putString("sp2", "Ben").putString("sp3", "Cleo").commit();
        storeGame("sp3St", 33, 1, 1, 180, 60, 0);

        StatisticsActivity activity = open();
        ((Spinner) activity.findViewById(R.id.statSpinnerPlayer2)).setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is stored as the player's statistics id, not as the name.
        assertEquals("sp3St", prefs.getString("statisticsPlayer2IdSelected", ""));
        assertEquals("Cleo", text(activity, R.id.statTier3Player2));
        assertEquals("180", text(activity, R.id.statMaxVisit2));

        ((Spinner) activity.findViewById(R.id.statSpinnerReset)).setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the reset spinner is Ben, and the headline follows the player chosen for
        // reset rather than the left column.
        assertEquals("sp2St", prefs.getString("statisticsPlayerIdReset", ""));
        assertEquals("Statistics of Ben", text(activity, R.id.statHeadline));

        // A new instance restores both choices from the stored ids.
        StatisticsActivity reopened = open();
        assertEquals("Cleo", text(reopened, R.id.statTier1Player2));
        assertEquals(1, ((Spinner) reopened.findViewById(R.id.statSpinnerReset)).getSelectedItemPosition());
    }
}
