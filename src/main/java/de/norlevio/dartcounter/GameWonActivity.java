/*
 * Shows end-of-game statistics for up to four players taken from SharedLists.sharedList, and logs
 * network and subscription state to Firebase Analytics. onCreate builds BillingManager and
 * AdManager from two lazily created view models before the theme and layout are set. It then hides
 * unused result cards and fills each player's club, hundred-plus count, miss count, average and
 * highest turn. onDestroy logs a closing event from the same AdManager and BillingManager, so it
 * relies on onCreate having assigned them. An empty shared list makes onCreate throw.
 */
package de.norlevio.dartcounter;

import app.analytics.AnalyticsHolder;

import app.ui.AdManager;
import app.ui.AdsViewModel;
import app.ui.BillingManager;
import app.ui.MainViewModel;
import app.ui.Player;
import app.ui.SharedLists;
import app.ui.StorageManager;
import app.ui.ViewModelExtrasFactory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;

import common.TextHelpers;

import listeners.ScreenClickListener;

import support.BackPressedCallback;
import support.ViewModelStoreProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.tasks.PlayerActionHandler;

import app.ad.Helpers;

import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

public final class GameWonActivity extends PlayerActionHandler {

    @Nullable public AdManager networkState;
    @Nullable public BillingManager subscriptionState;
    /**
     * All three are assigned in onCreate and read again in onDestroy.
     */
    @Nullable public StorageManager playerRepository;

    @Nullable
    public FirebaseAnalytics firebaseAnalytics;
    public static final int ZERO = 0;
    public final String logTag = "GameWonActivity";

    /**
     * ViewModelLazy creates the MainViewModel on the first getValue call, using the store, factory
     * and extras supplied by the given providers, and returns the same instance on later calls.
     */
    public final ViewModelLazy resultViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this, 5), new ViewModelStoreProvider(this, 4),
            new ViewModelExtrasFactory(this, 0));
    public final ViewModelLazy billingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsViewModel.class),
            new ViewModelStoreProvider(this, 7), new ViewModelStoreProvider(this, 6),
            new ViewModelExtrasFactory(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        playerRepository = new StorageManager(this);
        boolean isSubFromStorage = false;
        // isSubFromStorage is always false here; AdManager then receives the subscription status
        // that BillingManager reads back from storage.
        subscriptionState = new BillingManager(this,
                (AdsViewModel) this.billingViewModel.getValue(), isSubFromStorage);
        this.networkState = new AdManager(this, (MainViewModel) this.resultViewModel.getValue(),
                this.subscriptionState.getSubscriptionStatusFromStorage());
        setTheme(playerRepository.getThemeResId()); // Set theme before super.onCreate

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_won);
        OnBackPressedDispatcher backPressedDispatcher;
        backPressedDispatcher = getOnBackPressedDispatcher();
        backPressedDispatcher.addCallback(this, new BackPressedCallback(this, 7));

        //set status bar color
        int statusBarHeight = Helpers.getScaledDimension(1, this);
        getWindow().setStatusBarColor(statusBarHeight);

        this.firebaseAnalytics = AnalyticsHolder.getAnalytics();

        Button toMain = findViewById(R.id.btn_back_home);

        // Both branches log the same "isInternetAvailable" parameter and differ only in event
        // name; the parameter is the string form of a fresh isNetworkAvailable call, "true" or
        // "false".
        if (networkState.isNetworkAvailable()) {
            FirebaseAnalytics firebaseAnalyticsNoNullable = firebaseAnalytics;
            Bundle eventBundle = new Bundle();
            String availableBool = String.valueOf(networkState.isNetworkAvailable());
            eventBundle.putString("isInternetAvailable", availableBool);
            firebaseAnalyticsNoNullable.a(eventBundle, "gameWon_internet_available");
        } else {
            FirebaseAnalytics firebaseAnalyticsNoNullable = firebaseAnalytics;
            Bundle eventBundle = new Bundle();
            String notAvailableBool = String.valueOf(this.networkState.isNetworkAvailable());
            eventBundle.putString("isInternetAvailable", notAvailableBool);
            firebaseAnalyticsNoNullable.a(eventBundle, "gameWon_internet_not_available");
        }

        toMain.setOnClickListener(new ScreenClickListener(this, 7));

        //Get all the textViews and CardViews
        TextView club1 = findViewById(R.id.club1);
        TextView club2 = findViewById(R.id.club2);
        TextView club3 = findViewById(R.id.club3);
        TextView club4 = findViewById(R.id.club4);

        TextView hundreds1 = findViewById(R.id.h2);
        TextView hundreds2 = findViewById(R.id.h3);
        TextView hundreds3 = findViewById(R.id.h4);
        TextView hundreds4 = findViewById(R.id.h5);

        TextView miss1 = findViewById(R.id.miss1);
        TextView miss2 = findViewById(R.id.miss2);
        TextView miss3 = findViewById(R.id.miss3);
        TextView miss4 = findViewById(R.id.miss4);

        TextView average1 = findViewById(R.id.average1);
        TextView average2 = findViewById(R.id.average2);
        TextView average3 = findViewById(R.id.average3);
        TextView average4 = findViewById(R.id.average4);

        TextView highest1 = findViewById(R.id.high1);
        TextView highest2 = findViewById(R.id.high2);
        TextView highest3 = findViewById(R.id.high3);
        TextView highest4 = findViewById(R.id.high4);

        CardView card1 = findViewById(R.id.card1);
        CardView card2 = findViewById(R.id.card2);
        CardView card3 = findViewById(R.id.card3);

        //Check if the arrayList is properly set
        if (!SharedLists.sharedList.isEmpty()) {
            // The switch relies on fall-through: size 1 hides card1, card2 and card3, size 2 hides
            // card2 and card3, size 3 hides card3, and size 4 hides none. A size above 4 matches
            // no case and hides nothing.
            switch (SharedLists.sharedList.size()) {
                case 1:	card1.setVisibility(View.GONE);
                    /* falls through */
                case 2:	card2.setVisibility(View.GONE);
                    /* falls through */
                case 3:	card3.setVisibility(View.GONE);
                    /* falls through */
                case 4:
                    break;
            }
        } else {
            // An empty list stops the screen here, before any row is filled.
            throw new IllegalStateException("players list in GameResult is empty");
        }

        final int arrayListSize = SharedLists.sharedList.size();
        final Player[] finalRanking = new Player[arrayListSize];
        // Copies the list into an array in the same order, casting each entry to Player, so
        // finalRanking[0] is the list's first entry; an entry that is not a Player throws
        // ClassCastException.
        for (int i = 0; i < arrayListSize; i++) {
            finalRanking[i] = (Player) SharedLists.sharedList.get(i);
        }

        double average;

        // Divides getAverageTotal by getTriplesHit, then rounds to two decimals by scaling by 100,
        // rounding to the nearest long and dividing back: 100 / 3 = 33.333…, times 100 = 3333.33,
        // rounded to 3333, shown as 33.33.
        average = MathKt.roundToLong(
                finalRanking[0].getAverageTotal() / finalRanking[0].getTriplesHit() * 100.0) / 100.0;
        // Each value is written into its TextView through TextHelpers.setFormattedText with the
        // "%s" pattern, so row 1 shows the first player's values unchanged apart from the rounded
        // average.
        TextHelpers.setFormattedText(new Object[]{finalRanking[0].getClub()}, 1, "%s", club1);
        TextHelpers.setFormattedText(new Object[]{finalRanking[0].getHundredPlusCount()}, 1, "%s", hundreds1);
        TextHelpers.setFormattedText(new Object[]{finalRanking[0].getMissCount()}, 1, "%s", miss1);
        TextHelpers.setFormattedText(new Object[]{average}, 1, "%s", average1);
        TextHelpers.setFormattedText(new Object[]{finalRanking[0].getHighestTurn()}, 1, "%s", highest1);

        // Rows 2 to 4 are filled only when the list holds that many players; otherwise their
        // TextViews keep their layout defaults.
        if (arrayListSize >= 2) {
            average = MathKt.roundToLong(
                    finalRanking[1].getAverageTotal() / finalRanking[1].getTriplesHit() * 100.0) / 100.0;
            TextHelpers.setFormattedText(new Object[]{finalRanking[1].getClub()}, 1, "%s", club2);
            TextHelpers.setFormattedText(new Object[]{finalRanking[1].getHundredPlusCount()}, 1, "%s", hundreds2);
            TextHelpers.setFormattedText(new Object[]{finalRanking[1].getMissCount()}, 1, "%s", miss2);
            TextHelpers.setFormattedText(new Object[]{average}, 1, "%s", average2);
            TextHelpers.setFormattedText(new Object[]{finalRanking[1].getHighestTurn()}, 1, "%s", highest2);

        }
        if (arrayListSize >= 3) {
            average = MathKt.roundToLong(
                    finalRanking[2].getAverageTotal() / finalRanking[2].getTriplesHit() * 100.0) / 100.0;
            TextHelpers.setFormattedText(new Object[]{finalRanking[2].getClub()}, 1, "%s", club3);
            TextHelpers.setFormattedText(new Object[]{finalRanking[2].getHundredPlusCount()}, 1, "%s", hundreds3);
            TextHelpers.setFormattedText(new Object[]{finalRanking[2].getMissCount()}, 1, "%s", miss3);
            TextHelpers.setFormattedText(new Object[]{average}, 1, "%s", average3);
            TextHelpers.setFormattedText(new Object[]{finalRanking[2].getHighestTurn()}, 1, "%s", highest3);
        }

        if (arrayListSize >= 4) {
            average = MathKt.roundToLong(
                    finalRanking[3].getAverageTotal() / finalRanking[3].getTriplesHit() * 100.0) / 100.0;
            TextHelpers.setFormattedText(new Object[]{finalRanking[3].getClub()}, 1, "%s", club4);
            TextHelpers.setFormattedText(new Object[]{finalRanking[3].getHundredPlusCount()}, 1, "%s", hundreds4);
            TextHelpers.setFormattedText(new Object[]{finalRanking[3].getMissCount()}, 1, "%s", miss4);
            TextHelpers.setFormattedText(new Object[]{average}, 1, "%s", average4);
            TextHelpers.setFormattedText(new Object[]{finalRanking[3].getHighestTurn()}, 1, "%s", highest4);
        }

    }

    @Override
    public final void onDestroy() {
        Log.d(logTag, "onDestroy");
        FirebaseAnalytics firebaseAnalyticsNoNullable = firebaseAnalytics;
        Bundle eventBundle = new Bundle();
        // The interstitialWatched parameter is built from this local, so it is always sent as
        // "false".
        boolean ripTurnsAndInterstitialWonAlready = false;

        String interstitialWatched = String.valueOf(ripTurnsAndInterstitialWonAlready);
        eventBundle.putString("interstitialWatched", interstitialWatched);
        // networkState and subscriptionState are queried again at destroy time, so these values
        // can differ from the ones logged in onCreate.
        String availableBool = String.valueOf(networkState.isNetworkAvailable());
        eventBundle.putString("isInternetAvailable", availableBool);
        String subscriptionStatus = String.valueOf(subscriptionState.getSubscriptionStatusFromStorage());
        eventBundle.putString("subscriptionStatus", subscriptionStatus);
        firebaseAnalyticsNoNullable.a(eventBundle, "gameWon_onDestroy");

        // Logging happens before super.onDestroy, while the fields set in onCreate are still in
        // use by this activity.
        super.onDestroy();
    }
}
