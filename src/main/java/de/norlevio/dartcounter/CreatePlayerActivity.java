/*
 * Screen for adding one player. onCreate applies the theme from StorageManager before the base
 * setup and derives the new slot key from the stored player count. It then tints the toolbar's
 * back arrow in colorOnPrimary, focuses the name field and hands the field, this activity and the
 * layout to CreatePlayerClickListener. onInvalidInput is static and takes the activity as a
 * parameter; it needs nameInput, which exists only after onCreate.
 */
package de.norlevio.dartcounter;

import app.tasks.PlayerActionHandler;
import app.ui.CreatePlayerClickListener;
import app.ui.StorageManager;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.ad.Helpers;

public final class CreatePlayerActivity extends PlayerActionHandler {
    @Nullable
    public StorageManager storage;
    /** The slot key of the new player: the one after the last stored player. */
    public String playerKey = "";
    public TextInputEditText nameInput;

    /** A refused name: the keyboard goes away so the message shows, and the field is selected for a new try. */
    public static void onInvalidInput(CreatePlayerActivity activity) {
        // getSystemService may return null, and then hiding the keyboard is skipped while
        // selectAll still runs.
        InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.nameInput.getWindowToken(), 0);
        }
        activity.nameInput.selectAll();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        storage = new StorageManager(this);
        setTheme(storage.getThemeResId()); // Set theme before super.onCreate

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_player);

        //set status bar color
        getWindow().setStatusBarColor(Helpers.getScaledDimension(1, this));

        // With 3 stored players the key is "sp4".
        this.playerKey = "sp" + (storage.getPlayerCount() + 1);

        MaterialToolbar materialToolbar = findViewById(R.id.createPlToolbar);
        TypedValue typedValue = new TypedValue();
        // Resolved after setTheme, so the colour comes from the stored theme.
        this.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        @ColorInt int color = typedValue.data;
        Drawable unwrappedDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (unwrappedDrawable != null) {
            // SRC_ATOP paints the colour only where the icon has pixels, keeping its shape.
            unwrappedDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        materialToolbar.setNavigationIcon(unwrappedDrawable);
        // The toolbar arrow finishes the screen without storing anything.
        materialToolbar.setNavigationOnClickListener(view -> finish());

        ConstraintLayout constraintLayout = findViewById(R.id.createPlLayout);
        this.nameInput = findViewById(R.id.createPlName);
        this.nameInput.requestFocus();
        Button create = findViewById(R.id.createButton);
        create.setOnClickListener(new CreatePlayerClickListener(this.nameInput, this, constraintLayout));
    }
}
