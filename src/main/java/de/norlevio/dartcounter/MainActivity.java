/*
 * Main menu of the app. onCreate applies the stored theme before the base setup and wires the menu
 * buttons to MainMenuClickListener by kind. It reads the game setup from StorageManager into
 * fields and binds four spinners, each of which reports picks to GameSpinnerListener with its own
 * kind. The random-order switch writes straight to storage. updateSetsLabel redraws the sets and
 * legs line from the fields, so it must follow any change to them. The back callback replaces the
 * default finish with a confirmation dialog whose yes button goes to DialogClickListener kind 0.
 */
package de.norlevio.dartcounter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ad.Helpers;
import app.tasks.PlayerActionHandler;
import app.ui.AdsInitCallback;
import app.ui.DialogClickListener;
import app.ui.GameSpinnerListener;
import app.ui.MainMenuClickListener;
import app.ui.StorageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main menu: the game setup (sets, legs, mode, points, random order), the ways to a game, the
 * player choice, cricket and the settings, and the bottom navigation. Back asks before leaving.
 */
public final class MainActivity extends PlayerActionHandler {

    public static int staticValue = 0;
    public static int defaultFlag = 0;
    public final String tag = "MainActivity";

    public StorageManager storage;
    public boolean randomPlayerOrder;
    public int setsSelected;
    public int legsSelected;
    public String selectedGameMode;
    public int selectedGamePoints;

    private TextView setsLegsLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        storage = new StorageManager(this);
        // The theme has to be set before super.onCreate inflates anything, or the default theme
        // would apply.
        setTheme(storage.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(Helpers.getScaledDimension(1, this));

        // 0 cricket, 1 cricket statistics, 2 player choice, 3 X01 game
        findViewById(R.id.main_button_cricket).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.main_button_cricket_statistics).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.main_button_choose_players).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.main_button_start_game).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.main_button_settings).setOnClickListener(
                view -> startActivity(new Intent(this, SettingsActivity.class)));

        setsSelected = storage.readInt("setsSelected");
        legsSelected = storage.readInt("legsSelected");
        // The mode falls back to "Single Out" when none is stored, which is also the spinner's
        // first item.
        selectedGameMode = storage.readString("selectedGameMode", "Single Out");
        selectedGamePoints = storage.readInt("selectedGamePoints");
        randomPlayerOrder = storage.readBoolean("randomPlayerOrder");

        setsLegsLabel = findViewById(R.id.main_sets_legs_label);
        // 0 sets, 1 legs, 2 mode, 3 points; each spinner shows its stored value
        bindSpinner(R.id.main_spinner_sets, numbers(1, 9), setsSelected, 0);
        bindSpinner(R.id.main_spinner_legs, numbers(1, 9), legsSelected, 1);
        // The mode is matched by string equality, so only the exact item text selects it.
        bindSpinner(R.id.main_spinner_mode, Arrays.asList("Single Out", "Double Out"), selectedGameMode, 2);
        // The points are boxed, so indexOf matches by value: a stored 501 selects position 4.
        bindSpinner(R.id.main_spinner_points,
                Arrays.asList(101, 201, 301, 401, 501, 601, 701, 801, 901, 1001), selectedGamePoints, 3);
        updateSetsLabel();

        SwitchMaterial randomOrder = findViewById(R.id.main_switch_random_order);
        // Set before the listener is attached, so restoring the stored value writes nothing back.
        randomOrder.setChecked(randomPlayerOrder);
        randomOrder.setOnCheckedChangeListener((button, checked) -> {
            randomPlayerOrder = checked;
            storage.writeBoolean("randomPlayerOrder", checked);
        });

        BottomNavigationView navigation = findViewById(R.id.main_bottom_navigation);
        navigation.getMenu().findItem(R.id.nav_home).setChecked(true);
        navigation.setOnItemSelectedListener(new navigation.NavItemSelectedListener(this, 15));

        // Started with AdsInitCallback kind 1, where AdManager passes kind 0.
        MobileAds.initialize(this, new AdsInitCallback(this, 1));

        // Enabled from the start, so back always asks through showExitDialog instead of finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });
    }

    /** Shows the chosen sets and legs. */
    public final void updateSetsLabel() {
        // The string resource receives the sets first, then the legs.
        setsLegsLabel.setText(getString(R.string.main_sets_legs_label, setsSelected, legsSelected));
    }

    private void showExitDialog() {
        // The no button has no listener, so the dialog just closes and the menu stays.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.main_exit_title)
                .setMessage(R.string.main_exit_message)
                .setPositiveButton(R.string.main_exit_yes, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.main_exit_no, null)
                .show();
    }

    private <T> void bindSpinner(int id, List<T> items, T stored, int kind) {
        Spinner spinner = findViewById(id);
        ArrayAdapter<T> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A stored value not in the list gives -1, and Math.max turns that into the first item: a
        // stored 12 for sets shows item 0.
        int position = items.indexOf(stored);
        spinner.setSelection(Math.max(position, 0), false);
        spinner.setOnItemSelectedListener(new GameSpinnerListener(this, kind));
    }

    /**
     * Inclusive at both ends: numbers(1, 9) gives the nine values 1 to 9, and a from above to
     * gives an empty list.
     */
    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
