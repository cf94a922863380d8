/*
 * Opens an editor for one player. The storage key comes from the "playerToEdit" intent extra, the
 * value stored under that key is loaded from StorageManager into the text field, and the cancel
 * and update buttons are wired to listeners. The update listener receives both the text field and
 * the value as it was when the screen opened. The theme is set before super.onCreate so that the
 * toolbar tint reads colorOnPrimary from the stored theme.
 */
package de.norlevio.dartcounter;

import app.tasks.PlayerActionHandler;
import app.ui.EditPlayerClickListener;
import app.ui.StorageManager;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import support.BackPressedCallback;

import com.google.android.material.appbar.MaterialToolbar;

import listeners.ActivityClickListener;
import listeners.ScreenClickListener;

import app.ad.Helpers;

public final class EditPlayerActivity extends PlayerActionHandler {
    public static final int ZERO = 0;
    @Nullable
    public StorageManager playerRepository;
    /**
     * Starts as an empty string but is overwritten in onCreate by getStringExtra, which yields
     * null when the intent carries no "playerToEdit" extra.
     */
    public String playerName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        playerRepository = new StorageManager(this);
        setTheme(playerRepository.getThemeResId()); // Set theme before super.onCreate

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_player);
        OnBackPressedDispatcher backPressedDispatcher;
        backPressedDispatcher = getOnBackPressedDispatcher();
        backPressedDispatcher.addCallback(this, new BackPressedCallback(this, 5));

        //set status bar color
        int statusBarHeight = Helpers.getScaledDimension(1, this);
        getWindow().setStatusBarColor(statusBarHeight);

        //get intent message of player name to edit
        Intent editPlayerIntent = getIntent();
        this.playerName = editPlayerIntent.getStringExtra("playerToEdit");
        // This layout is looked up only to be handed to the cancel and update listeners below.
        ConstraintLayout constraintLayout = findViewById(R.id.editPlLayout);
        MaterialToolbar materialToolbar = findViewById(R.id.editPlToolbar);

        materialToolbar.setTitle(R.string.edit_player_headline);

        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        @ColorInt int color = typedValue.data;

        Drawable unwrappedDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (unwrappedDrawable != null) {
            unwrappedDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        materialToolbar.setNavigationIcon(unwrappedDrawable);

        materialToolbar.setNavigationOnClickListener(new ScreenClickListener(this, 6));

        EditText editText = findViewById(R.id.textName);
        // The intent extra serves as the storage key and "" is the fallback, so a key with no
        // stored entry opens the field empty; playerToEdit keeps this original value even after
        // the user edits the field.
        final String playerToEdit = playerRepository.readString(this.playerName, "");
        editText.setText(playerToEdit);
        // Focus goes to the name field so editing can start right away.
        editText.requestFocus();

        Button cancel = findViewById(R.id.cancelButton);
        Button update = findViewById(R.id.updateButton);

        cancel.setOnClickListener(new ActivityClickListener(this, 2, constraintLayout));
        // The listener gets the live EditText and the value loaded at open time, so both the
        // edited text and the old value are available when update is pressed.
        update.setOnClickListener(new EditPlayerClickListener(editText, playerToEdit, this, constraintLayout));
        

    }
}
