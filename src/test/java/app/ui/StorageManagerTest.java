/*
 * Checks StorageManager against the SharedPreferences file it shares with the app screens. Player
 * slots sp1, sp2 and so on are read in order, the selected players are kept as one comma-separated
 * string, and statistics rates are derived from counters stored under a key prefix such as sp1St.
 */
package app.ui;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {
    private SharedPreferences prefs;
    private StorageManager storage;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the file the class reads and writes, so values put here are what it sees, and
        // what it stores can be read back here.
        prefs = context.getSharedPreferences("dart_counter_daten", Context.MODE_PRIVATE);
        storage = new StorageManager(context);
    }

    @Test
    public void playersAreReadUntilTheFirstEmptySlot() {
        // sp3 is missing, so Dora in sp4 is never reached.
        prefs.edit().putString("sp1", "Anna").putString("sp2", "Ben").putString("sp4", "Dora").commit();
        assertEquals(Arrays.asList("Anna", "Ben"), storage.getPlayerIds());
        assertEquals(Arrays.asList("sp1", "sp2"), storage.playerKeys);
        assertEquals(2, storage.getPlayerCount());
    }

    @Test
    public void selectedPlayersAreStoredAsCsv() {
        prefs.edit().putString("sp1", "Anna").putString("sp2", "Ben").commit();
        // The blank entry is dropped and the given order is kept; playerNames follows that same
        // order.
        storage.setSelectedPlayers(new ArrayList<>(Arrays.asList("sp2", "", "sp1")));
        assertEquals("sp2,sp1", prefs.getString("selectedPlayersCsv", null));
        assertEquals(Arrays.asList("sp2", "sp1"), storage.getSelectedPlayerIds());
        assertEquals(Arrays.asList("Ben", "Anna"), storage.playerNames);
        // an empty choice falls back to the first player
        storage.setSelectedPlayers(new ArrayList<>());
        assertEquals("sp1", prefs.getString("selectedPlayersCsv", null));
    }

    @Test
    public void statisticsRatesComeFromTheStoredCounters() {
        prefs.edit().putInt("sp1StPfeileGesamt", 30).putInt("sp1StSpieleGesamt", 9).putInt("sp1StEinzelspieleGesamt", 1)
                .putInt("sp1StSiegeGesamt", 3).putInt("sp1StLegsTotal", 4).putInt("sp1StPunkte60", 6)
                .putInt("sp1StAverageGesamt", 250).putInt("sp1StDoppel", 3).commit();
        // The pair holds the raw counts first and the rates second. The expected values fit these
        // counters: shotsTotal 30 / 3 = 10, winRate 3 / (9 − 1) = 37.5 %, dartsPerLeg 30 / 4 =
        // 7.5, points60Rate 6 / 10 = 60 %, averagePerGame 250 / 4 = 62.5, and doublePointsRate 3 /
        // 30 = 10 %.
        Pair stats = storage.getPlayerStatistics("sp1St");
        Map counts = (Map) stats.getFirst();
        Map rates = (Map) stats.getSecond();
        assertEquals(10, counts.get("shotsTotal"));
        assertEquals(37.5, rates.get("winRate"));
        assertEquals(7.5, rates.get("dartsPerLeg"));
        assertEquals(60.0, rates.get("points60Rate"));
        assertEquals(62.5, rates.get("averagePerGame"));
        assertEquals(10.0, rates.get("doublePointsRate"));
        // no legs against others: no rate
        assertEquals(0.0, rates.get("legsWinRate"));
        // After a reset the counters are zero, and the rate comes out as 0.0 instead of failing on
        // a division by zero.
        storage.resetStatistics("sp1St");
        assertEquals(0.0, ((Map) storage.getPlayerStatistics("sp1St").getSecond()).get("winRate"));
    }
}
