package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static SharedPreferences data() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void select(Spinner spinner, Object item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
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
        assertEquals(false, data().getBoolean("randomPlayerOrder", true));
    }
}
