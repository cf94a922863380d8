/*
 * Settings screen. onCreate applies the stored theme before the base setup, opens a BillingManager
 * bound to this activity's AdsViewModel and asks for purchases at once. It then tints the toolbar
 * arrow and fills the theme spinner from a string array, with the stored theme preselected. Every
 * button goes to SettingsClickListener with its own kind. The toolbar arrow and system back both
 * use kind 4, the same as the back button. The billing connection lasts as long as the screen and
 * is ended in onDestroy.
 */
package de.norlevio.dartcounter;

import app.ad.Helpers;
import app.tasks.PlayerActionHandler;
import app.ui.AdsViewModel;
import app.ui.BillingManager;
import app.ui.SettingsClickListener;
import app.ui.StorageManager;
import app.ui.ThemeSpinnerListener;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Settings: the colour theme (paid themes only with a subscription or their purchase), the
 * subscription offer, About, e-mail contact and the user group. Back reopens the main menu after a
 * theme change.
 */
public final class SettingsActivity extends PlayerActionHandler {
    public static int defaultFlag = 0;
    public final String logTag = "SettingsActivity";

    public StorageManager storage;
    public BillingManager billingManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        storage = new StorageManager(this);
        setTheme(storage.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getWindow().setStatusBarColor(Helpers.getScaledDimension(1, this));

        // The theme gate reads the subscription flag and the purchases from here.
        billingManager = new BillingManager(this, new ViewModelProvider(this).get(AdsViewModel.class), false);
        billingManager.queryPurchases();

        MaterialToolbar toolbar = findViewById(R.id.settings_toolbar);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        Drawable arrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (arrow != null) {
            arrow.setColorFilter(new PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP));
        }
        toolbar.setNavigationIcon(arrow);
        toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 4));

        // The ten theme names, in the order of ThemeSpinnerListener's positions.
        Spinner themeSpinner = findViewById(R.id.settings_theme_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.theme_names, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        themeSpinner.setAdapter(adapter);
        // Preselected without animation; themeIndex turns the stored name into the spinner
        // position.
        themeSpinner.setSelection(StorageManager.themeIndex(storage.getThemeName()), false);
        themeSpinner.setOnItemSelectedListener(new ThemeSpinnerListener(this, themeSpinner));

        findViewById(R.id.settings_plus).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.settings_about).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.settings_contact).setOnClickListener(new SettingsClickListener(this, 2));
        findViewById(R.id.settings_user_group).setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.settings_back).setOnClickListener(new SettingsClickListener(this, 4));

        // System back takes the same way as the back button; while it runs this callback is off, so
        // the plain back it may ask for closes the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                new SettingsClickListener(SettingsActivity.this, 4).onClick(null);
                // Turned back on so the next back press takes the same way.
                setEnabled(true);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // billingManager is null only if onCreate stopped before creating it; the connection is
        // ended before the base teardown.
        if (billingManager != null) {
            billingManager.endConnection();
        }
        super.onDestroy();
    }
}
