/*
 * Screen listing the stored players. onCreate applies the stored theme before the base setup,
 * colours the status and navigation bars and checks the players item in the bottom navigation. It
 * fills a ListView with the ids from getPlayerIds and sends taps to PlayerListItemClickListener
 * kind 1. The add button opens CreatePlayerActivity on top of this screen.
 */
package de.norlevio.dartcounter;

import app.tasks.PlayerActionHandler;
import app.ui.PlayerListItemClickListener;
import app.ui.StorageManager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import app.ad.Helpers;

import navigation.NavItemSelectedListener;

public final class ManagePlayersActivity extends PlayerActionHandler {
    public static final int defaultFlag = 0;
    @Nullable
    public StorageManager playerRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        playerRepository = new StorageManager(this);
        setTheme(playerRepository.getThemeResId()); // Set theme before super.onCreate


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_players);

        //set status bar and navigation bar color
        getWindow().setStatusBarColor(Helpers.getScaledDimension(1, this));
        getWindow().setNavigationBarColor(Helpers.getScaledDimension(3, this));

        BottomNavigationView bottomNavigationView = findViewById(R.id.managePlNavigation);
        bottomNavigationView.getMenu().findItem(R.id.nav_players).setChecked(true);
        // Kind 16 here, where MainActivity passes 15 to the same listener type.
        bottomNavigationView.setOnItemSelectedListener(new NavItemSelectedListener(this, 16));

        //list of the stored players; a tap edits the player
        ListView playerListView = findViewById(R.id.managePlListView);
        // Read once per onCreate, so the adapter shows the ids as they were at that moment.
        final List<String> playerList = this.playerRepository.getPlayerIds();
        playerListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, playerList));
        playerListView.setOnItemClickListener(new PlayerListItemClickListener(this, 1));

        Button addPlayer = findViewById(R.id.addPlayerButton);
        // This screen is not finished, so back from the new screen returns here.
        addPlayer.setOnClickListener(view -> startActivity(new Intent(this, CreatePlayerActivity.class)));
    }
}
