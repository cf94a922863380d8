/*
 * Reads and writes one private SharedPreferences file holding the player list, two player
 * selections, per-player statistics, the theme code and a few flags. Player ids live in cached
 * lists that the getters fill from the file only while they are empty; loadPlayers appends to its
 * lists while the selection loaders replace theirs. Statistics are stored under a player id
 * followed by a counter name; resetStatistics zeroes them and getPlayerStatistics reads them back
 * with rounded rates. Every write uses apply, so it shows in later reads at once and reaches disk
 * later.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import de.norlevio.dartcounter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class StorageManager {
    /**
     * Values read by loadSelectedPlayers, one per selected id and in the same order; set only by
     * that method.
     */
    public ArrayList playerNames;
    /**
     * Counterpart of playerNames for the game selection, index-aligned with selectedGamePlayerIds.
     */
    public ArrayList selectedGamePlayerNames;
    /**
     * Ids split from selectedPlayersCsvGame by loadSelectedGamePlayers; no getter here reloads it
     * lazily.
     */
    public ArrayList selectedGamePlayerIds;
    /**
     * Ids split from selectedPlayersCsv; reassigned, not cleared, on each load.
     */
    public ArrayList selectedPlayerIds;
    public final Context context;
    /**
     * Keys sp1, sp2, ... at which each entry of playerIds was found, index for index; both grow
     * together in loadPlayers.
     */
    public final ArrayList playerKeys;
    public final ArrayList playerIds;

    public final String logTag = "StorageManager";
    public final SharedPreferences prefs;

    public StorageManager(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; all methods here share this one file.
        this.prefs = context.getSharedPreferences("dart_counter_daten", 0);
        this.playerKeys = new ArrayList();
        this.playerIds = new ArrayList();
        this.playerNames = new ArrayList();
        this.selectedPlayerIds = new ArrayList();
        this.selectedGamePlayerNames = new ArrayList();
        this.selectedGamePlayerIds = new ArrayList();
    }

    /** Joins the non-empty entries with commas. */
    public static String joinCsv(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        // The cast to String[] means every element must be a String, or toArray throws
        // ArrayStoreException.
        for (String str : (String[]) arrayList.toArray(new String[0])) {
            // Example: [a, , b] gives a,b. A comma goes before every kept entry except the first,
            // and an empty or all-empty list gives an empty string.
            if (!"".equals(str)) {
                if ("".equals(sb.toString())) {
                    sb.append(str);
                } else {
                    sb.append(",");
                    sb.append(str);
                }
            }
        }
        String csv = sb.toString();
        return csv;
    }

    /** Position of the theme code in the theme list, 0 for the default theme. */
    public static int themeIndex(String str) {
        // The equals check after each hash case guards against another string with the same hash.
        // Any code not listed, including "rg", returns 0. A null str throws NullPointerException.
        // The codes here must stay in step with getThemeResId and getThemeName.
        switch (str.hashCode()) {
            // Each case label is the hashCode of the string tested inside that case.
            case -1905977623:
                if (str.equals("monochrom1")) {
                    return 8;
                }
                break;
            case -1220765938:
                if (str.equals("herbst")) {
                    return 5;
                }
                break;
            case 3136:
                if (str.equals("bb")) {
                    return 3;
                }
                break;
            case 3149:
                if (str.equals("bo")) {
                    return 1;
                }
                break;
            case 3208:
                if (str.equals("dl")) {
                    return 6;
                }
                break;
            case 3296:
                if (str.equals("gg")) {
                    return 4;
                }
                break;
            case 3343:
                if (str.equals("hw")) {
                    return 7;
                }
                break;
            case 3584:
                if (str.equals("pp")) {
                    return 2;
                }
                break;
            case 1917682346:
                if (str.equals("schwarz")) {
                    return 9;
                }
                break;
        }
        return 0;
    }

    /**
     * Zeroes all nineteen counters of one player, the same keys getPlayerStatistics reads. Each
     * key is the id with the counter name appended, so a null id throws NullPointerException at
     * concat.
     */
    public final void resetStatistics(String playerIdStatistics) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(playerIdStatistics.concat("PfeileGesamt"), 0);
        edit.putInt(playerIdStatistics.concat("SpieleGesamt"), 0);
        edit.putInt(playerIdStatistics.concat("EinzelspieleGesamt"), 0);
        edit.putInt(playerIdStatistics.concat("SingleSetsTotal"), 0);
        edit.putInt(playerIdStatistics.concat("SingleLegsTotal"), 0);
        edit.putInt(playerIdStatistics.concat("SiegeGesamt"), 0);
        edit.putInt(playerIdStatistics.concat("Punkte60"), 0);
        edit.putInt(playerIdStatistics.concat("Punkte100"), 0);
        edit.putInt(playerIdStatistics.concat("Punkte140"), 0);
        edit.putInt(playerIdStatistics.concat("Punkte180"), 0);
        edit.putInt(playerIdStatistics.concat("MaxPunkte"), 0);
        edit.putInt(playerIdStatistics.concat("HighestCheckout"), 0);
        edit.putInt(playerIdStatistics.concat("AverageGesamt"), 0);
        edit.putInt(playerIdStatistics.concat("Doppel"), 0);
        edit.putInt(playerIdStatistics.concat("Triple"), 0);
        edit.putInt(playerIdStatistics.concat("SetsTotal"), 0);
        edit.putInt(playerIdStatistics.concat("LegsTotal"), 0);
        edit.putInt(playerIdStatistics.concat("SetsWonTotal"), 0);
        edit.putInt(playerIdStatistics.concat("LegsWonTotal"), 0);
        // Nothing reaches the prefs until this single apply, which writes all nineteen values
        // together.
        edit.apply();
    }

    /**
     * If no player is stored the list stays empty, so every call rereads the file and returns 0.
     */
    public final int getPlayerCount() {
        if (this.playerIds.isEmpty()) {
            loadPlayers();
        }
        return this.playerIds.size();
    }

    public final void setSelectedPlayers(ArrayList selectedPlayerIds) {
        String csv = joinCsv(selectedPlayerIds);
        SharedPreferences.Editor edit = this.prefs.edit();
        // An empty result stores sp1 instead, so the next load selects that single id.
        edit.putString("selectedPlayersCsv", "".equals(csv) ? "sp1" : csv);
        edit.apply();
        // Reloading here keeps selectedPlayerIds and playerNames in step with what was just
        // stored; apply has already updated the in-memory prefs.
        loadSelectedPlayers();
    }

    /** Reads the players stored under the keys sp1, sp2, ... until the first empty one. */
    public final void loadPlayers() {
        SharedPreferences sharedPreferences = this.prefs;
        String key = "sp1";
        String string = sharedPreferences.getString("sp1", "");
        if (string == null) {
            string = "";
        }
        int i = 1;
        // Example: sp1=p1, sp2=p2 and sp3 unset give playerIds [p1, p2] and playerKeys [sp1, sp2].
        // key is updated after each read so it names the key the current string came from.
        while (!"".equals(string)) {
            // Appends without clearing, so calling this on a filled list adds every player again;
            // the getters here call it only when playerIds is empty.
            this.playerIds.add(string);
            this.playerKeys.add(key);
            i++;
            String next = sharedPreferences.getString("sp" + i, "");
            if (next != null) {
                string = next;
            }
            key = "sp" + i;
        }
    }

    /**
     * Returns the cached list itself, so a caller's changes are seen by later calls.
     */
    public final ArrayList getPlayerIds() {
        if (this.playerIds.isEmpty()) {
            loadPlayers();
        }
        return this.playerIds;
    }

    /** Returns the counters of a player and the rates computed from them. */
    public final Pair getPlayerStatistics(String str) {
        HashMap intValues = new HashMap();
        HashMap rates = new HashMap();
        SharedPreferences sharedPreferences = this.prefs;
        int dartsTotal = sharedPreferences.getInt(str.concat("PfeileGesamt"), 0);
        // Integer division: three darts make one shot and leftovers are dropped, e.g. 10 darts
        // give 3 shots.
        int shotsTotal = dartsTotal / 3;
        int gamesTotal = sharedPreferences.getInt(str.concat("SpieleGesamt"), 0);
        int singleGamesTotal = sharedPreferences.getInt(str.concat("EinzelspieleGesamt"), 0);
        int singleSetsTotal = sharedPreferences.getInt(str.concat("SingleSetsTotal"), 0);
        int singleLegsTotal = sharedPreferences.getInt(str.concat("SingleLegsTotal"), 0);
        int winsTotal = sharedPreferences.getInt(str.concat("SiegeGesamt"), 0);
        int setsTotal = sharedPreferences.getInt(str.concat("SetsTotal"), 0);
        int legsTotal = sharedPreferences.getInt(str.concat("LegsTotal"), 0);
        int setsWonTotal = sharedPreferences.getInt(str.concat("SetsWonTotal"), 0);
        int legsWonTotal = sharedPreferences.getInt(str.concat("LegsWonTotal"), 0);
        // Subtracting the single counts leaves games, sets and legs played against others; each
        // win rate divides by one of these and is 0 when the difference is 0 or less.
        int multiplayerGames = gamesTotal - singleGamesTotal;
        double doublePointsRate = 0.0d;
        // The percentage is multiplied by 100 before MathKt.roundToLong and divided by 100 after.
        // Example: 3 wins in 8 multiplayer games passes 3750.0 in. winsTotal * 100 is int
        // arithmetic before the cast.
        double winRate = multiplayerGames > 0 ? MathKt.roundToLong((double) (winsTotal * 100) / multiplayerGames * 100.0d) / 100.0d : 0.0d;
        // Example: 100 darts in 3 games gives 33.333..., times 100 is 3333.33, rounded to 3333 and
        // divided back gives 33.33.
        double dartsPerGame = gamesTotal > 0 ? MathKt.roundToLong((double) dartsTotal / gamesTotal * 100.0d) / 100.0d : 0.0d;
        double dartsPerLeg = legsTotal > 0 ? MathKt.roundToLong((double) dartsTotal / legsTotal * 100.0d) / 100.0d : 0.0d;
        int multiplayerSets = setsTotal - singleSetsTotal;
        // Example: 7 sets won of 10 multiplayer sets passes 7000.0 to roundToLong and yields 70.0.
        double setsWinRate = multiplayerSets > 0 ? MathKt.roundToLong((double) (setsWonTotal * 100) / multiplayerSets * 100.0d) / 100.0d : 0.0d;
        int multiplayerLegs = legsTotal - singleLegsTotal;
        double legsWinRate = 0.0d;
        if (multiplayerLegs > 0) {
            legsWinRate = MathKt.roundToLong((double) (legsWonTotal * 100) / multiplayerLegs * 100.0d) / 100.0d;
            // Debug logging only, and only when a legs win rate is computed.
            Log.d("storage", str + ", legsTotal " + legsTotal);
            Log.d("storage", str + ", singleLegsTotal " + singleLegsTotal);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(", legsWinRate ");
            sb.append(legsWinRate);
            Log.d("storage", sb.toString());
            Log.d("storage", str + ", legsWonTotal " + legsWonTotal);
        }
        int points60 = sharedPreferences.getInt(str.concat("Punkte60"), 0);
        int points100 = sharedPreferences.getInt(str.concat("Punkte100"), 0);
        int points140 = sharedPreferences.getInt(str.concat("Punkte140"), 0);
        int points180 = sharedPreferences.getInt(str.concat("Punkte180"), 0);
        double points60Rate;
        double points100Rate;
        double points140Rate;
        double points180Rate;
        // Point-band rates divide by shots, not darts. Example: 5 of 20 shots gives 500 / 20.0 =
        // 25.0, which rounds to 25.0.
        if (shotsTotal > 0) {
            double shots = shotsTotal;
            // points60 * 100 is int arithmetic, done before the division by the double shots.
            points60Rate = MathKt.roundToLong(points60 * 100 / shots * 100.0d) / 100.0d;
            points100Rate = MathKt.roundToLong(points100 * 100 / shots * 100.0d) / 100.0d;
            points140Rate = MathKt.roundToLong(points140 * 100 / shots * 100.0d) / 100.0d;
            points180Rate = MathKt.roundToLong(points180 * 100 / shots * 100.0d) / 100.0d;
        } else {
            points60Rate = 0.0d;
            points180Rate = 0.0d;
            points100Rate = 0.0d;
            points140Rate = 0.0d;
        }
        int maxPoints = sharedPreferences.getInt(str.concat("MaxPunkte"), 0);
        int highestCheckout = sharedPreferences.getInt(str.concat("HighestCheckout"), 0);
        int averageTotal = sharedPreferences.getInt(str.concat("AverageGesamt"), 0);
        // AverageGesamt is a summed total split by legsTotal, not gamesTotal. Example: 1805 over
        // 30 legs is 60.1666..., stored as 60.17.
        double averagePerGame = legsTotal > 0 ? MathKt.roundToLong((double) averageTotal / legsTotal * 100.0d) / 100.0d : 0.0d;
        int throwsOnDouble = sharedPreferences.getInt(str.concat("Doppel"), 0);
        int throwsOnTriple = sharedPreferences.getInt(str.concat("Triple"), 0);
        double triplePointsRate;
        // Double and triple rates divide by single darts rather than shots; doublePointsRate keeps
        // its 0.0 default when there are no darts.
        if (dartsTotal > 0) {
            double darts = dartsTotal;
            doublePointsRate = MathKt.roundToLong(throwsOnDouble * 100 / darts * 100.0d) / 100.0d;
            triplePointsRate = MathKt.roundToLong(throwsOnTriple * 100 / darts * 100.0d) / 100.0d;
        } else {
            triplePointsRate = 0.0d;
        }
        // intValues holds the raw counters and rates holds the derived doubles. Both go into a
        // Pair.
        intValues.put("dartsTotal", Integer.valueOf(dartsTotal));
        intValues.put("shotsTotal", Integer.valueOf(shotsTotal));
        intValues.put("gamesTotal", Integer.valueOf(gamesTotal));
        intValues.put("singleGamesTotal", Integer.valueOf(singleGamesTotal));
        intValues.put("singleSetsTotal", Integer.valueOf(singleSetsTotal));
        intValues.put("singleLegsTotal", Integer.valueOf(singleLegsTotal));
        intValues.put("setsTotal", Integer.valueOf(setsTotal));
        intValues.put("legsTotal", Integer.valueOf(legsTotal));
        intValues.put("winsTotal", Integer.valueOf(winsTotal));
        intValues.put("setsWonTotal", Integer.valueOf(setsWonTotal));
        intValues.put("legsWonTotal", Integer.valueOf(legsWonTotal));
        intValues.put("maxPoints", Integer.valueOf(maxPoints));
        intValues.put("highestCheckout", Integer.valueOf(highestCheckout));
        intValues.put("throwsOnDoubleTotal", Integer.valueOf(throwsOnDouble));
        intValues.put("throwsOnTripleTotal", Integer.valueOf(throwsOnTriple));
        // The band counters read from Punkte60 to Punkte180 are published as throws60PlusTotal to
        // throws180PlusTotal; readers must use the map names.
        intValues.put("throws60PlusTotal", Integer.valueOf(points60));
        intValues.put("throws100PlusTotal", Integer.valueOf(points100));
        intValues.put("throws140PlusTotal", Integer.valueOf(points140));
        intValues.put("throws180PlusTotal", Integer.valueOf(points180));
        rates.put("winRate", Double.valueOf(winRate));
        rates.put("setsWinRate", Double.valueOf(setsWinRate));
        rates.put("legsWinRate", Double.valueOf(legsWinRate));
        rates.put("dartsPerGame", Double.valueOf(dartsPerGame));
        rates.put("dartsPerLeg", Double.valueOf(dartsPerLeg));
        rates.put("points60Rate", Double.valueOf(points60Rate));
        rates.put("points100Rate", Double.valueOf(points100Rate));
        rates.put("points140Rate", Double.valueOf(points140Rate));
        rates.put("points180Rate", Double.valueOf(points180Rate));
        rates.put("averagePerGame", Double.valueOf(averagePerGame));
        rates.put("doublePointsRate", Double.valueOf(doublePointsRate));
        rates.put("triplePointsRate", Double.valueOf(triplePointsRate));
        return new Pair(intValues, rates);
    }

    /** Style resource id of the stored theme. */
    public final int getThemeResId() {
        SharedPreferences sharedPreferences = this.prefs;
        // Only an unset or empty entry becomes rg; any other string, known or not, goes to the
        // switch.
        String string = sharedPreferences.getString("theme", "");
        if (string == null || "".equals(string)) {
            string = "rg";
        }
        // Unknown codes get the same style id as "rg". A theme added here also needs a case in
        // getThemeName and themeIndex.
        switch (string.hashCode()) {
            case -1905977623:
                if (string.equals("monochrom1")) {
                    return R.style.AppTheme_monochrom1;
                }
                break;
            case -1220765938:
                if (string.equals("herbst")) {
                    return R.style.AppTheme_herbst;
                }
                break;
            case 3136:
                if (string.equals("bb")) {
                    return R.style.AppTheme_bb;
                }
                break;
            case 3149:
                if (string.equals("bo")) {
                    return R.style.AppTheme_bo;
                }
                break;
            case 3208:
                if (string.equals("dl")) {
                    return R.style.AppTheme_dl;
                }
                break;
            case 3296:
                if (string.equals("gg")) {
                    return R.style.AppTheme_gg;
                }
                break;
            case 3343:
                if (string.equals("hw")) {
                    return R.style.AppTheme_hw;
                }
                break;
            case 3584:
                if (string.equals("pp")) {
                    return R.style.AppTheme_pp;
                }
                break;
            case 1917682346:
                if (string.equals("schwarz")) {
                    return R.style.AppTheme_schwarz;
                }
                break;
        }
        // Reached by rg, by any unknown code, and when a hash matches but equals fails.
        return R.style.AppTheme_rg;
    }

    /**
     * The result is always one of the ten codes getThemeResId knows, never the raw stored string.
     */
    public final String getThemeName() {
        // This reverses getThemeResId. Any stored code it does not recognise reads back as "rg".
        switch (getThemeResId()) {
            case R.style.AppTheme_bo:
                return "bo";
            case R.style.AppTheme_bb:
                return "bb";
            case R.style.AppTheme_schwarz:
                return "schwarz";
            case R.style.AppTheme_herbst:
                return "herbst";
            case R.style.AppTheme_dl:
                return "dl";
            case R.style.AppTheme_hw:
                return "hw";
            case R.style.AppTheme_monochrom1:
                return "monochrom1";
            case R.style.AppTheme_gg:
                return "gg";
            case R.style.AppTheme_pp:
                return "pp";
            default:
                return "rg";
        }
    }

    /**
     * Loads only while the cached list is empty and returns the cached list itself.
     */
    public final ArrayList getSelectedPlayerIds() {
        if (this.selectedPlayerIds.isEmpty()) {
            loadSelectedPlayers();
        }
        return this.selectedPlayerIds;
    }

    public final void loadSelectedPlayers() {
        SharedPreferences sharedPreferences = this.prefs;
        // Example: sp1,sp3 gives ids [sp1, sp3]. An empty or missing value splits into one empty
        // id, so after a load the list holds at least one entry and the getter stops reloading.
        String string = sharedPreferences.getString("selectedPlayersCsv", "");
        if (string == null) {
            string = "";
        }
        // The Kotlin split keeps empty pieces, so a value like a,,b yields an empty id in the
        // middle.
        String[] ids = StringsKt.split(string, new String[]{","}, false, 0).toArray(new String[0]);
        ArrayList names = new ArrayList();
        for (String id : ids) {
            // The string stored under each id is taken as that player's name, with sp1 when the
            // key is unset.
            names.add(sharedPreferences.getString(id, "sp1"));
        }
        // Both lists are replaced rather than appended to, so repeated loads do not duplicate
        // entries; playerNames stays index-aligned with these ids.
        this.selectedPlayerIds = new ArrayList(CollectionsKt.listOf(Arrays.copyOf(ids, ids.length)));
        this.playerNames = names;
    }

    public final void loadSelectedGamePlayers() {
        SharedPreferences sharedPreferences = this.prefs;
        // Same parsing as loadSelectedPlayers, but from selectedPlayersCsvGame into the game
        // fields; no method here writes that key by name.
        String string = sharedPreferences.getString("selectedPlayersCsvGame", "");
        if (string == null) {
            string = "";
        }
        String[] ids = StringsKt.split(string, new String[]{","}, false, 0).toArray(new String[0]);
        ArrayList names = new ArrayList();
        for (String id : ids) {
            String name = sharedPreferences.getString(id, "sp1");
            // Keeps every entry in the names list non-null.
            if (name == null) {
                name = "sp1";
            }
            names.add(name);
        }
        this.selectedGamePlayerIds = new ArrayList(CollectionsKt.listOf(Arrays.copyOf(ids, ids.length)));
        this.selectedGamePlayerNames = names;
    }

    /**
     * A null key returns 0 without touching the prefs; an unset key also returns 0.
     */
    public final int readInt(String key) {
        if (key == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences.getInt(key, 0);
    }

    public final String readString(String key, String defaultValue) {
        // A null key returns an empty string, not defaultValue.
        return key == null ? "" : this.prefs.getString(key, defaultValue);
    }

    /**
     * Consent is kept per version code, so a new code reads false until setEwrConsentGiven stores
     * it.
     */
    public final boolean isEwrConsentGiven(long versionCode) {
        boolean given = this.prefs.getBoolean("EWRConsentGiven_" + versionCode, false);
        Log.d(this.logTag, "isEWRConsentGiven for versionCode " + versionCode + ": " + given);
        return given;
    }

    public final void setEwrConsentGiven(long versionCode) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Only ever stores true; this class has no method that clears it except writeBoolean with
        // the same key.
        edit.putBoolean("EWRConsentGiven_" + versionCode, true);
        edit.apply();
        Log.d(this.logTag, "setEWRConsentGiven: " + versionCode);
    }

    public final boolean isSubscriptionActive() {
        SharedPreferences sharedPreferences = this.prefs;
        // An unset flag reads as false.
        return sharedPreferences != null && sharedPreferences.getBoolean("subscriptionActive", false);
    }

    public final boolean readBoolean(String key) {
        // Unset keys read as false.
        return this.prefs.getBoolean(key, false);
    }

    /**
     * The argument order is (value, key), the reverse of writeString and writeBoolean.
     */
    public final void writeInt(int value, String key) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * A null value makes putString remove the key, as the Editor contract defines.
     */
    public final void writeString(String key, String value) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public final void writeBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
