/*
 * Launch screen that applies the stored theme and runs a chain of one-time preference migrations.
 * It then either starts MainActivity, when consent is already recorded for the installed version
 * code, or starts an asynchronous consent-information request. Each migration reads its own
 * boolean from the "PREFERENCE" file, rewrites player data in "dart_counter_daten" while that
 * boolean is still true, and then writes it false so the step does not repeat. The consent button
 * starts disabled and is handed to EnableButtonCoroutine and ConsentLoadListener instances.
 * loadConsentForm must run on the main thread and reports a missing form through
 * ConsentFailureListener.
 */
package de.norlevio.dartcounter;


import app.ui.ConsentLoadListener;
import app.ui.EnableButtonCoroutine;
import app.ui.StartClickListener;
import app.ui.StorageManager;

import consent.AvailableConsentForm;
import consent.ConsentFormError;
import consent.ConsentFormLoader;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.ConsentServiceProvider;
import consent.ConsentUtil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.T1_2;

import app.tasks.PlayerActionHandler;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import listeners.ConsentFailureListener;

import runnables.ConsentRequestTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import app.ad.Helpers;

import request.ConsentRequestSettings;

import storage.ConsentStore;

public final class StartActivity extends PlayerActionHandler {

    public static final int DEFAULT_VALUE = 0;
    public final String logTag = "StartActivity";

    public StorageManager storage;

    public ConsentInfo consentInformation;
    /**
     * Declared here but neither read nor written in the methods of this class.
     */
    public U2.i_2 consentForm;
    /**
     * Raised to true by several migrations as well as by the stored value, and decides whether the
     * ad-free and purchase texts are made visible.
     */
    public boolean firstRun = true;
    /**
     * Each migrate flag mirrors a "versionNNN" boolean in the PREFERENCE file, and true means the
     * step has not run yet. Because getBoolean defaults to true when the key is absent, a fresh
     * install runs every step.
     */
    public boolean migrate100 = true;
    public boolean migrate106 = true;
    public boolean migrate110 = true;
    public boolean migrate112 = true;
    public boolean migrate124 = true;
    public boolean migrate131 = true;
    public boolean migrate144 = true;
    public boolean migrate148 = true;
    /**
     * Stays -1 until onCreate reads the package info, and stays -1 if that lookup fails; it is
     * passed to isEwrConsentGiven.
     */
    public long versionCode = -1L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not pick up the stored theme.
        storage = new StorageManager(this);
        setTheme(storage.getThemeResId());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        int TitleIndex = 1;
        // The int returned for index 1 is used directly as the status-bar color.
        int color = Helpers.getScaledDimension(TitleIndex, this);
        getWindow().setStatusBarColor(color);

        Intent intent = getIntent();
        boolean exit = intent.getBooleanExtra("EXIT", false);
        // An EXIT launch only closes the app.
        if (exit) { finish(); return; }

        // one-time data migrations, each guarded by its own version flag
        firstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstRun", true);
        migrate100 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version100", true);
        migrate106 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version106", true);
        migrate110 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version110", true);
        migrate112 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version112", true);
        migrate124 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version124", true);
        migrate131 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version131", true);
        migrate144 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version144", true);
        migrate148 = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("version148", true);

        // pfs is the same file the version flags were read from; pfsDaten holds player names,
        // statistics and game settings.
        SharedPreferences pfs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences pfsDaten = getSharedPreferences("dart_counter_daten", MODE_PRIVATE);

        Button btnConsent = findViewById(R.id.start_consent_button);
        // The button stays disabled until code elsewhere enables it; the consent branch passes it
        // on to EnableButtonCoroutine and both listeners.
        btnConsent.setEnabled(false);

        // This step wipes every key in PREFERENCE, including the other version flags. The later
        // steps still run in this call because their flags were already copied into fields, and
        // each step writes its own flag false again afterwards.
        if (migrate100) {
            Map<String, ?> keys = pfs.getAll();
            for (Map.Entry<String, ?> entry : keys.entrySet()) {
                String s = entry.getKey();
                pfs.edit().remove(s).apply();
            }

            Map<String, ?> keysDaten = pfsDaten.getAll();
            for (Map.Entry<String, ?> entry : keysDaten.entrySet()) {
                String s = entry.getKey();
                // Only keys beginning with "st", "sp" or "theme" survive, and the match is
                // case-sensitive. For example "sp1" is kept, while "selectedPlayersCsv" starts
                // with "se" and is removed, along with any settings stored under other prefixes.
                if (!StringsKt.startsWith(s, "st", false) && //remove all keys with oher data than statistics or names
                !StringsKt.startsWith(s, "sp", false) &&
                !StringsKt.startsWith(s, "theme", false)) {
                    pfsDaten.edit().remove(s).apply();
                    Log.d("", "entry "+s+" removed");

                } else {

                    Log.d("", "entry "+s+" not removed");

                }

            }

        //create default player
            String defaultName = getResources().getString(R.string.default_player_name);
            SharedPreferences.Editor editorPfsDaten = pfsDaten.edit();

            // A missing or empty "sp1" receives the localized default name, so at least one player
            // exists afterwards.
            String playerName = pfsDaten.getString("sp1", "");
            if ((playerName != null ? playerName : "").equals("")) {
                editorPfsDaten.putString("sp1", defaultName);
                editorPfsDaten.apply();
            }

            // The same editor is reused after the first apply; this second apply commits a
            // selection of only sp1 with random order switched off.
            editorPfsDaten.putString("selectedPlayersCsv", "sp1");
            editorPfsDaten.putBoolean("randomPlayerOrder", false);
            editorPfsDaten.apply();

            // Forces the promotional texts to show after a full reset.
            firstRun = true;
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version100", false).apply();
        }
        if (migrate106){
            SharedPreferences.Editor editorPfsDaten = pfsDaten.edit();

            // The first-use date is formatted as zero-padded day.month.year using the device's
            // default locale.
            String sDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());

            // Resets both player selections to only sp1.
            editorPfsDaten.putString("selectedPlayersCsv", "sp1");
            editorPfsDaten.putString("selectedPlayersCsvGame", "sp1");

            editorPfsDaten.putString("dateAppFirstUse", sDate);
            editorPfsDaten.apply();

            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version106", false).apply();
        }
        if (migrate110){
            SharedPreferences.Editor editorPfsDaten = pfsDaten.edit();

            StorageManager manager = storage;
            // loadPlayers is only called when the list is empty; the loop then walks the list
            // reference taken above.
            ArrayList<String> players = manager.playerKeys;
            if (players.isEmpty()) {
                manager.loadPlayers();
            }

            for (String player : players) {
                // Copies each player's StPunkte160 value into StPunkte140; a missing key copies 0.
                int legPointsSt = pfsDaten.getInt(player + "StPunkte160", DEFAULT_VALUE);
                editorPfsDaten.putInt(player + "StPunkte140", legPointsSt);
            }

            editorPfsDaten.apply();

            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version110", false).apply();
        }
        if (migrate112){
            SharedPreferences.Editor editorPfsDaten = pfsDaten.edit();

            int getSavedGamePoints = pfsDaten.getInt("selectedGamePoints", DEFAULT_VALUE);
            // Only a missing or zero value is replaced by 501, so an existing choice is kept.
            if (getSavedGamePoints == 0) {
                editorPfsDaten.putInt("selectedGamePoints", 501);
            }

            editorPfsDaten.putBoolean("playOutAllPlayers", true);

            editorPfsDaten.putInt("setsSelected", 1); //default 1
            editorPfsDaten.putInt("legsSelected", 3); //default 3

            StorageManager manager = storage;
            ArrayList<String> players = manager.playerKeys;
            if (players.isEmpty()) {
                manager.loadPlayers();
            }

            // Overwrites the four set and leg totals with 0 for every known player, discarding any
            // earlier values.
            for (String player : players) {
                editorPfsDaten.putInt(player + "StSetsTotal", DEFAULT_VALUE);
                editorPfsDaten.putInt(player + "StLegsTotal", DEFAULT_VALUE);
                editorPfsDaten.putInt(player + "StSetsWonTotal", DEFAULT_VALUE);
                editorPfsDaten.putInt(player + "StLegsWonTotal", DEFAULT_VALUE);
            }

            editorPfsDaten.apply();

            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version112", false).apply();

            firstRun = true;
        }
        if (migrate124){
            SharedPreferences.Editor editorPfsDaten = pfsDaten.edit();

            StorageManager manager = storage;
            ArrayList<String> players = manager.playerKeys;
            if (players.isEmpty()) {
                manager.loadPlayers();
            }

            for (String player : players) {
                // The old totals are added to the new ones rather than copied. For example,
                // StSpieleGesamt 10 plus StLegsTotal 2 gives StLegsTotal 12, and StSiegeGesamt 4
                // plus StLegsWonTotal 1 gives 5. Running this step twice would add the old totals
                // again, which is why its flag must be cleared.
                int legsTotal = pfsDaten.getInt(player + "StSpieleGesamt", DEFAULT_VALUE);
                int setsWonTotal = pfsDaten.getInt(player + "StSiegeGesamt", DEFAULT_VALUE);

                int totalLegsTotal = pfsDaten.getInt(player + "StLegsTotal", DEFAULT_VALUE);
                int totalLegsWon = pfsDaten.getInt(player + "StLegsWonTotal", DEFAULT_VALUE);

                editorPfsDaten.putInt(player + "StLegsTotal", legsTotal + totalLegsTotal);
                editorPfsDaten.putInt(player + "StLegsWonTotal", setsWonTotal + totalLegsWon);
            }

            editorPfsDaten.apply();

            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version124", false).apply();
        }
        if (migrate131){
            SharedPreferences.Editor editorPfsDaten = pfsDaten.edit();

            StorageManager manager = storage;
            ArrayList<String> players = manager.playerKeys;
            if (players.isEmpty()) {
                manager.loadPlayers();
            }

            for (String player : players) {
                // The old single-game count becomes StSingleLegsTotal, and StSingleSetsTotal
                // starts at 0.
                int legsSingleTotal = pfsDaten.getInt(player + "StEinzelspieleGesamt", DEFAULT_VALUE);

                    editorPfsDaten.putInt(player + "StSingleSetsTotal", DEFAULT_VALUE);
                    editorPfsDaten.putInt(player + "StSingleLegsTotal", legsSingleTotal);
            }

            editorPfsDaten.apply();

            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version131", false).apply();
        }
        // Either flag triggers this step, and both are cleared together, so it runs once even when
        // only one of the two is still pending.
        if (migrate144 || migrate148) {
            firstRun = true;
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version144", false).apply();
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("version148", false).apply();
        }

        TextView textViewAdFree = findViewById(R.id.start_ad_free_text);
        TextView textViewPurchase = findViewById(R.id.start_purchase_text);
        // Both texts are switched to visible only in this case; otherwise they keep whatever
        // visibility the layout gives them.
        if(firstRun) {
            textViewAdFree.setVisibility(View.VISIBLE);
            textViewPurchase.setVisibility(View.VISIBLE);
        }

        // This local shadows the field and keeps -1 when the package lookup throws.
        long versionCode = -1;
        try {
            PackageManager manager = getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getPackageName(), 0);

            // getLongVersionCode exists from API 28; older devices fall back to the deprecated int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        Log.d("AppInfoProvider", "getVersionCode(): " + versionCode);
        this.versionCode = versionCode;

        StorageManager manager = storage;
        // When consent is already recorded, MainActivity starts with the "application_launched"
        // extra. This activity is not finished here, and the rest of onCreate still sets up its
        // views.
        if (manager.isEwrConsentGiven(this.versionCode)) {
            Intent nextActivity = new Intent(this, MainActivity.class);
            nextActivity.putExtra("application_launched", true);
            startActivity(nextActivity);
        } else {

            // re-enable the consent button after a delay
            EnableButtonCoroutine task = new EnableButtonCoroutine(5000L, btnConsent, null);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, task);

            ConsentRequestSettings params =
                new ConsentRequestSettings();
            // The request carries no under-age tag, no debug options and no network parameters.
            params.tagForUnderAgeOfConsent = false;
            params.debugOptions = null;
            params.providerNetworkParams = null;
            ConsentRegistry registry = ConsentRegistry.getInstance(this);
            ConsentInfo consentInfo =
                (ConsentInfo) ((ConsentServiceProvider) registry.consentInfoProvider)
                    .provide();
            // Kept in a field so that other code on this activity can reach the consent state
            // after the request.
            this.consentInformation = consentInfo;

            // Separate listener instances are built for success and for error, both bound to the
            // same button.
            ConsentLoadListener listener = new ConsentLoadListener(this,
                btnConsent);
            ConsentLoadListener errorListener = new ConsentLoadListener(this,
                btnConsent);
            // The requesting flag is set under the info object's lock before the task is queued,
            // so code synchronizing on that lock sees it as set.
            synchronized (consentInfo.lock) {
                consentInfo.requesting = true;
            }
            // request the consent information on the store's executor
            ConsentStore store = consentInfo.storeProvider;
            Executor executor = (Executor) store.executor;
            ConsentRequestTask requestTask =
                new ConsentRequestTask(store, this, params, listener,
                    errorListener, 4, 0);
            // The request runs on the store's executor; onCreate continues without waiting for the
            // result.
            executor.execute(requestTask);

        }

        ImageButton btnClose = findViewById(R.id.start_close_button);
        TextView txtTitle = findViewById(R.id.start_title);

        txtTitle.setBackgroundColor(Color.TRANSPARENT);
        txtTitle.setTextColor(Color.BLACK);

        btnConsent.setVisibility(View.VISIBLE);

        Resources resources = getResources();
        String startText = resources.getString(R.string.start_purchase_text);
        String linkPartOne = resources.getString(R.string.start_purchase_link_one);
        String linkPartTwo = resources.getString(R.string.start_purchase_link_two);

        TypedValue tv = new TypedValue();
        // colorPrimary is resolved from the theme applied at the start of onCreate, so the
        // highlight follows the stored theme.
        getTheme().resolveAttribute(R.attr.colorPrimary, tv, true);
        int colorPrimary = tv.data;

        txtTitle.setText(R.string.start_title);
        btnClose.setBackgroundResource(R.drawable.start_close_background);

        SpannableString spannableString = new SpannableString(startText); //change color of a string text
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorPrimary);
        // The first span colors characters from 0 up to the length of linkPartOne. The second
        // starts after both link lengths plus one and runs to the end. For example, with lengths 5
        // and 10 the spans cover [0,5) and [16,end). setSpan throws when a start offset exceeds
        // the text length, so startText must be long enough for both spans.
        spannableString.setSpan(foregroundColorSpan, 0, linkPartOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(colorPrimary);
        spannableString.setSpan(foregroundColorSpan2,
                                linkPartOne.length() + linkPartTwo.length() +1,
                                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewPurchase.setText(spannableString, TextView.BufferType.SPANNABLE);

        btnConsent.setOnClickListener(new StartClickListener(this, 0));
        textViewPurchase.setOnClickListener(new StartClickListener(this, 1));
    }

    /**
     * Resolves the form manager through the registry, rejects calls off the main thread, and
     * reports error code 3 to the failure listener when no form is available. Otherwise it places
     * the form on a fresh builder and loads it with the success and failure listeners.
     */
    public final void loadConsentForm(Button button) {
        ConsentLoadListener consentLoadListener = new ConsentLoadListener(this, button);
        ConsentFailureListener onConsentFormLoadFailureListener = new ConsentFailureListener(this, 17);

        ConsentRegistry consentRegistry = ConsentRegistry.getInstance(this);
        ConsentFormManager consentFormManager = (ConsentFormManager)((ConsentServiceProvider)consentRegistry.formProvider).provide();
        Handler handler = ConsentUtil.mainHandler;
        // The thread check runs after the registry and providers are fetched but before the form
        // holder is read.
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("Method must be call on main thread.");
        AvailableConsentForm consentForm = consentFormManager.formHolder.get();
        // Returns early, so neither the builder nor the loader is created when no form is held.
        if (consentForm == null) {
            ConsentFormError consentFormError = new ConsentFormError(3, "No available form can be built.");
            onConsentFormLoadFailureListener.onFormError(consentFormError.build());
            return;
        }
        T1_2 formBuilder = (T1_2)consentFormManager.builderProvider
            .provide();

        // The available form is placed on the builder before the loader is obtained from it and
        // load is called.
        formBuilder.C = consentForm;

        ((ConsentFormLoader)((ConsentServiceProvider)formBuilder.o().e).provide())
            .load(consentLoadListener, onConsentFormLoadFailureListener);
    }

}
