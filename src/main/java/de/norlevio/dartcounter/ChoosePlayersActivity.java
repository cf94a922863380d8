/*
 * Shows every stored player ID in a multiple-choice list and pre-checks the ones already saved as
 * selected, reading both lists from StorageManager. The theme is applied before super.onCreate so
 * that colorOnPrimary, used to tint the toolbar back arrow, comes from the stored theme. Row
 * clicks go to PlayerListItemClickListener, which receives this activity and can reach the public
 * playerRepository field.
 */
package de.norlevio.dartcounter;

import app.tasks.PlayerActionHandler;
import app.ui.PlayerListItemClickListener;
import app.ui.StorageManager;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import listeners.ScreenClickListener;

import support.BackPressedCallback;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.ad.Helpers;

public final class ChoosePlayersActivity extends PlayerActionHandler {
    public static final int ZERO = 0;
    @Nullable
    public StorageManager playerRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        playerRepository = new StorageManager(this);
        setTheme(playerRepository.getThemeResId()); // Set theme before super.onCreate

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_players);
        OnBackPressedDispatcher backPressedDispatcher;
        backPressedDispatcher = getOnBackPressedDispatcher();
        backPressedDispatcher.addCallback(this, new BackPressedCallback(this, 3));

        //set status bar color
        int statusBarHeight = Helpers.getScaledDimension(1, this);
        getWindow().setStatusBarColor(statusBarHeight);

        MaterialToolbar materialToolbar = findViewById(R.id.chPlToolbar);

        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        @ColorInt int color = typedValue.data;

        Drawable unwrappedDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (unwrappedDrawable != null) {
            unwrappedDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        materialToolbar.setNavigationIcon(unwrappedDrawable);
        materialToolbar.setNavigationOnClickListener(new ScreenClickListener(this, 4));

        //create dynamic choice list
        ListView choiceListView = findViewById(R.id.listView);
        final List<String> choiceList = this.playerRepository.getPlayerIds();
        ArrayAdapter<String> choiceListAdapter;
        // The adapter shows choiceList in its stored order, so row i displays the i-th ID returned
        // by getPlayerIds, and the check indexes below depend on that order.
        choiceListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, android.R.id.text1, choiceList);
        choiceListView.setAdapter(choiceListAdapter);
        choiceListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // An empty selection skips the loop and leaves every row unchecked.
        if (!this.playerRepository.getSelectedPlayerIds().isEmpty()) {
            for (String selected: (List<String>) this.playerRepository.getSelectedPlayerIds()) {
                // Each selected ID is mapped to a row by dropping its first two characters and
                // parsing the rest as a 1-based number: an ID whose text from the third character
                // on is "3" checks row index 2. A non-numeric remainder throws
                // NumberFormatException, and an ID shorter than two characters throws
                // StringIndexOutOfBoundsException from substring.
                String substring = selected.substring(2);
                int indexToSet = Integer.parseInt(substring)-1;

                choiceListView.setItemChecked(indexToSet, true);
            }
        }

        choiceListView.setOnItemClickListener(new PlayerListItemClickListener(this, 0));

    }
}
