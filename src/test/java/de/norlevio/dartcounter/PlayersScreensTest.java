package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayersScreensTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent create(String name) {
        Intent managePlayers = new Intent(RuntimeEnvironment.getApplication(), ManagePlayersActivity.class);
        ManagePlayersActivity manage = open(ManagePlayersActivity.class, managePlayers);
        manage.findViewById(R.id.addPlayerButton).performClick();
        CreatePlayerActivity createScreen = open(CreatePlayerActivity.class, shadowOf(manage).getNextStartedActivity());
        ((EditText) createScreen.findViewById(R.id.createPlName)).setText(name);
        createScreen.findViewById(R.id.createButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(createScreen).getNextStartedActivity();
    }

    private static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void tapToolbarArrow(MaterialToolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void createRenameAndDeleteMoveNamesStatisticsAndSelections() {
        assertEquals(ManagePlayersActivity.class.getName(), create("Anna").getComponent().getClassName());
        Intent back = create("Ben");
        assertEquals("Anna", prefs.getString("sp1", ""));
        assertEquals("Ben", prefs.getString("sp2", ""));
        assertEquals(0, prefs.getInt("sp2StHighestCheckout", -1));
        prefs.edit().putInt("sp2StPfeileGesamt", 90).putInt("sp2StHighestCheckout", 100)
                .putInt("sp2StSingleLegsTotal", 2).putString("sp2StResetDate", "01.02.2026")
                .putInt("sp1StPfeileGesamt", 45).putString("selectedPlayersCsv", "sp1,sp2")
                .putString("statisticsPlayer1IdSelected", "sp1St")
                .putString("statisticsPlayer2IdSelected", "sp2St")
                .putString("statisticsPlayerIdReset", "sp2St").commit();

        // Rename Ben through the list and the edit screen.
        ManagePlayersActivity manage = open(ManagePlayersActivity.class, back);
        ListView list = manage.findViewById(R.id.managePlListView);
        list.performItemClick(list.getChildAt(1), 1, 1);
        EditPlayerActivity edit = open(EditPlayerActivity.class, shadowOf(manage).getNextStartedActivity());
        EditText name = edit.findViewById(R.id.textName);
        assertEquals("Ben", name.getText().toString());
        name.setText("Bert");
        edit.findViewById(R.id.updateButton).performClick();
        assertEquals("Bert", prefs.getString("sp2", ""));
        assertEquals(ManagePlayersActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // Delete Anna: Bert moves to the first slot with all his statistics.
        Intent editFirst = new Intent(manage, EditPlayerActivity.class).putExtra("playerToEdit", "sp1");
        EditPlayerActivity deleteScreen = open(EditPlayerActivity.class, editFirst);
        deleteScreen.findViewById(R.id.cancelButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bert", prefs.getString("sp1", ""));
        assertEquals("", prefs.getString("sp2", ""));
        assertEquals(90, prefs.getInt("sp1StPfeileGesamt", -1));
        assertEquals(100, prefs.getInt("sp1StHighestCheckout", -1));
        assertEquals(2, prefs.getInt("sp1StSingleLegsTotal", -1));
        assertEquals("01.02.2026", prefs.getString("sp1StResetDate", ""));
        assertEquals(0, prefs.getInt("sp2StHighestCheckout", -1));
        assertEquals("", prefs.getString("sp2StResetDate", "x"));
        assertEquals("sp1", prefs.getString("selectedPlayersCsv", ""));
        assertEquals("sp1St", prefs.getString("statisticsPlayer2IdSelected", ""));
        assertEquals("sp1St", prefs.getString("statisticsPlayerIdReset", ""));
        assertEquals(ManagePlayersActivity.class.getName(), shadowOf(deleteScreen).getNextStartedActivity().getComponent().getClassName());

        // The bottom navigation of the players screen leads to the statistics.
        ManagePlayersActivity again = open(ManagePlayersActivity.class, new Intent(manage, ManagePlayersActivity.class));
        ((BottomNavigationView) again.findViewById(R.id.managePlNavigation)).setSelectedItemId(R.id.nav_statistics);
        assertEquals(StatisticsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyDuplicateAndSeparatorNamesAndTheLastDeletionAreRefused() {
        prefs.edit().putString("sp1", "Anna").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePlayerActivity.class);
        Intent editAnna = new Intent(intent).setClass(RuntimeEnvironment.getApplication(), EditPlayerActivity.class).putExtra("playerToEdit", "sp1");

        EditPlayerActivity last = open(EditPlayerActivity.class, editAnna);
        last.findViewById(R.id.cancelButton).performClick();
        assertEquals("The last player cannot be deleted.", snackbarText(last));
        assertNull(ShadowDialog.getLatestDialog());

        CreatePlayerActivity empty = open(CreatePlayerActivity.class, intent);
        empty.nameInput.setText(",;");
        empty.findViewById(R.id.createButton).performClick();
        assertEquals("Please enter a name.", snackbarText(empty));
        assertNull(shadowOf(empty).getNextStartedActivity());

        CreatePlayerActivity duplicate = open(CreatePlayerActivity.class, intent);
        duplicate.nameInput.setText("An,na");
        duplicate.findViewById(R.id.createButton).performClick();
        assertEquals("This name already exists.", snackbarText(duplicate));
        assertEquals("", prefs.getString("sp2", ""));

        CreatePlayerActivity separators = open(CreatePlayerActivity.class, intent);
        separators.nameInput.setText("Cl;a,ra");
        separators.findViewById(R.id.createButton).performClick();
        assertEquals("Clara", prefs.getString("sp2", ""));

        EditPlayerActivity edit = open(EditPlayerActivity.class, editAnna);
        ((EditText) edit.findViewById(R.id.textName)).setText("Clara");
        edit.findViewById(R.id.updateButton).performClick();
        assertEquals("This name already exists.", snackbarText(edit));
        assertEquals("Anna", prefs.getString("sp1", ""));
    }

    @Test
    public void theChoiceIsStoredWhenLeavingByBackOrToolbar() {
        prefs.edit().putString("sp1", "Anna").putString("sp2", "Ben").putString("selectedPlayersCsv", "sp1").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePlayersActivity.class);

        ChoosePlayersActivity choose = open(ChoosePlayersActivity.class, intent);
        ListView list = choose.findViewById(R.id.listView);
        assertTrue(list.isItemChecked(0));
        list.performItemClick(list.getChildAt(1), 1, 1);
        choose.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("sp1,sp2", prefs.getString("selectedPlayersCsv", ""));
        assertTrue(choose.isFinishing());

        ChoosePlayersActivity again = open(ChoosePlayersActivity.class, intent);
        ListView list2 = again.findViewById(R.id.listView);
        assertTrue(list2.isItemChecked(1));
        list2.performItemClick(list2.getChildAt(0), 0, 0);
        tapToolbarArrow(again.findViewById(R.id.chPlToolbar));
        assertEquals("sp2", prefs.getString("selectedPlayersCsv", ""));
        assertTrue(again.isFinishing());
    }
}
