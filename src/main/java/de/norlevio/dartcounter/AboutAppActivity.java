/*
 * Builds the about screen: it applies the stored theme, registers a back callback, colors the
 * status bar, tints the toolbar's back arrow with the theme's colorOnPrimary, and wires the close
 * button, privacy policy button and toolbar navigation to click listeners. All the work happens
 * once in onCreate. The theme must be set before super.onCreate so that the later colorOnPrimary
 * lookup reads from it.
 */
package de.norlevio.dartcounter;

import app.ad.Helpers;
import app.tasks.PlayerActionHandler;
import app.ui.AboutClickListener;
import app.ui.StorageManager;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;

import support.BackPressedCallback;

import com.google.android.material.appbar.MaterialToolbar;

import listeners.SimpleClickListener;

public final class AboutAppActivity extends PlayerActionHandler {
    public static final int ZERO = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(new StorageManager(this).getThemeResId());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        OnBackPressedDispatcher backPressedDispatcher;
        backPressedDispatcher = getOnBackPressedDispatcher();
        // Passing this activity as the lifecycle owner removes the callback automatically when the
        // activity is destroyed.
        backPressedDispatcher.addCallback(this, new BackPressedCallback(this, 2));

        //set status bar color
        int statusBarHeight = Helpers.getScaledDimension(1, this);
        // The int from Helpers.getScaledDimension(1, this) is used directly as the status bar
        // color.
        getWindow().setStatusBarColor(statusBarHeight);

        MaterialToolbar materialToolbar = findViewById(R.id.aboutToolbar);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value, so
        // typedValue.data holds the ARGB color int.
        this.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        @ColorInt int color = typedValue.data;

        Drawable unwrappedDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (unwrappedDrawable != null) {
            // SRC_ATOP keeps the icon's alpha shape and paints its pixels in that color; if the
            // drawable is missing, null is set as the navigation icon below.
            unwrappedDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        materialToolbar.setNavigationIcon(unwrappedDrawable);

        Button btnAboutClose = findViewById(R.id.about_close);
        Button btnPrivacyPolicy = findViewById(R.id.privacy_policy);

        btnAboutClose.setOnClickListener(new SimpleClickListener(1));
        btnPrivacyPolicy.setOnClickListener(new AboutClickListener(this, 0));

        materialToolbar.setNavigationOnClickListener(new AboutClickListener(this, 1));
        // Back handled by OnBackPressedDispatcher
    }
}
