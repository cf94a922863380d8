/*
 * Tests the main menu screen. Its spinners and random-order switch must show the setup stored in
 * the shared preferences and write every change straight back. The start button must copy the
 * chosen players into the game's own list before opening GameActivity, and each menu button and
 * bottom-navigation item must open its screen. The exit dialog raised by the back key is followed
 * into StartActivity to see that the app closes. The static helpers here read the preferences and
 * open screens for all the tests.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.norlevio.dartcounter.games.cricket.CricketTestActivity;
import de.norlevio.dartcounter.statistics.cricket.StatisticsActivityCricket;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static SharedPreferences data() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs whatever the screen posts during setup, so the spinners are filled before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Items are matched with equals, so an int argument must box to the type the spinner holds: 3
     * finds Integer 3, and "Double Out" finds the mode string. Idling after setSelection lets the
     * selection callback run before the preferences are checked.
     */
    static void select(Spinner spinner, Object item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An item missing from the adapter fails the test instead of leaving the old selection in
        // place.
        throw new AssertionError("no item " + item);
    }

    @Test
    public void spinnersShowTheStoredSetupAndStoreANewChoice() {
        data().edit().putInt("setsSelected", 2).putInt("legsSelected", 5)
                .putString("selectedGameMode", "Double Out").putInt("selectedGamePoints", 301)
                .putBoolean("randomPlayerOrder", true).commit();
        MainActivity main = launch();
        Spinner sets = main.findViewById(R.id.main_spinner_sets);
        Spinner legs = main.findViewById(R.id.main_spinner_legs);
        Spinner mode = main.findViewById(R.id.main_spinner_mode);
        Spinner points = main.findViewById(R.id.main_spinner_points);
        assertEquals(2, sets.getSelectedItem());
        assertEquals(5, legs.getSelectedItem());
        assertEquals("Double Out", mode.getSelectedItem());
        assertEquals(301, points.getSelectedItem());
        TextView label = main.findViewById(R.id.main_sets_legs_label);
        // The label is formatted from sets and then legs, 2 and 5 here.
        assertEquals(main.getString(R.string.main_sets_legs_label, 2, 5), label.getText().toString());
        assertTrue(((SwitchMaterial) main.findViewById(R.id.main_switch_random_order)).isChecked());

        select(sets, 3);
        select(legs, 7);
        select(mode, "Single Out");
        select(points, 701);
        assertEquals(3, data().getInt("setsSelected", 0));
        assertEquals(7, data().getInt("legsSelected", 0));
        assertEquals("Single Out", data().getString("selectedGameMode", null));
        assertEquals(701, data().getInt("selectedGamePoints", 0));
        assertEquals(main.getString(R.string.main_sets_legs_label, 3, 7), label.getText().toString());

        ((SwitchMaterial) main.findViewById(R.id.main_switch_random_order)).performClick();
        // The read uses true as its default, so getting false shows that the new value was
        // actually written.
        assertEquals(false, data().getBoolean("randomPlayerOrder", true));
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees the next screen
     * opened and nothing older.
     */
    static String nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startGameWritesThePlayerOrderForTheGame() {
        data().edit().putString("sp1", "Ann").putString("sp2", "Ben").putString("sp3", "Cy")
                .putString("sp4", "Dee").putString("sp5", "Eve")
                .putString("selectedPlayersCsv", "sp1,sp2,sp3,sp4,sp5").putBoolean("randomPlayerOrder", false).commit();
        MainActivity main = launch();
        main.findViewById(R.id.main_button_start_game).performClick();
        // With random order off, the game list is an exact copy of the selection, order included.
        assertEquals("sp1,sp2,sp3,sp4,sp5", data().getString("selectedPlayersCsvGame", null));
        assertEquals(GameActivity.class.getName(), nextStarted(main));

        // a new choice on the choose screen is what the next game gets
        main.findViewById(R.id.main_button_choose_players).performClick();
        // The choose screen is built from the intent the main screen started. Row 1 is Ben (sp2),
        // so tapping it removes him, and back stores the shorter choice.
        ChoosePlayersActivity choose = Robolectric.buildActivity(ChoosePlayersActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = choose.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(1), 1, 1);
        choose.getOnBackPressedDispatcher().onBackPressed();
        // The main screen was not recreated, so the start button reads the selection at the moment
        // of the click.
        main.findViewById(R.id.main_button_start_game).performClick();
        assertEquals("sp1,sp3,sp4,sp5", data().getString("selectedPlayersCsvGame", null));

        // with random order the game gets the same players, shuffled
        main.findViewById(R.id.main_switch_random_order).performClick();
        Set<String> orders = new HashSet<>();
        // Starts up to ten games until two different orders are seen; with 4 players there are 24
        // orders, so ten identical shuffles are very unlikely. Sorting each list checks that the
        // shuffle kept exactly the same ids.
        for (int i = 0; i < 10 && orders.size() < 2; i++) {
            main.findViewById(R.id.main_button_start_game).performClick();
            String csv = data().getString("selectedPlayersCsvGame", null);
            String[] ids = csv.split(",");
            Arrays.sort(ids);
            assertEquals("sp1,sp3,sp4,sp5", String.join(",", ids));
            orders.add(csv);
        }
        assertEquals(2, orders.size());
    }

    @Test
    public void menuButtonsAndBottomNavigationOpenTheirScreens() {
        MainActivity main = launch();
        main.findViewById(R.id.main_button_cricket).performClick();
        assertEquals(CricketTestActivity.class.getName(), nextStarted(main));
        main.findViewById(R.id.main_button_cricket_statistics).performClick();
        assertEquals(StatisticsActivityCricket.class.getName(), nextStarted(main));
        main.findViewById(R.id.main_button_choose_players).performClick();
        assertEquals(ChoosePlayersActivity.class.getName(), nextStarted(main));
        main.findViewById(R.id.main_button_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted(main));

        BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
        // Selecting a navigation item by id runs its listener just as a tap would.
        navigation.setSelectedItemId(R.id.nav_players);
        assertEquals(ManagePlayersActivity.class.getName(), nextStarted(main));
        navigation.setSelectedItemId(R.id.nav_statistics);
        assertEquals(StatisticsActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void backAsksAndExitClosesTheApp() throws Exception {
        MainActivity main = launch();
        // Consent is recorded against the installed version code, read from the package manager,
        // so the consent step is settled before the exit path is followed.
        main.storage.setEwrConsentGiven(
                main.getPackageManager().getPackageInfo(main.getPackageName(), 0).getLongVersionCode());
        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent exit = shadowOf(main).getNextStartedActivity();
        // Exit starts StartActivity with the EXIT extra set to true.
        assertEquals(StartActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("EXIT", false));

        // the start screen closes without opening the main menu again, though consent is recorded
        StartActivity start = Robolectric.buildActivity(StartActivity.class, exit).setup().get();
        assertTrue(start.isFinishing());
        // Null means the start screen started no further screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
