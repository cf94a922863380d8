/*
 * Shows stored dart statistics for two chosen players side by side, and marks who leads in each
 * row and in three groups of rows. onCreate reads the saved player-1, player-2 and reset
 * selections from StorageManager and turns each id into a list position. It then fills the name
 * labels and three spinners, hides the second column when storage reports one player or fewer, and
 * attaches listeners. onResume calls refreshStatistics, which loads each player's count map and
 * rate map, writes them into the TextViews and, with more than one player, compares every row
 * through highlightWinner. highlightWinner adds to the six tier counter fields, which
 * refreshStatistics zeroes first and reads afterwards to color the tier name labels.
 */
package de.norlevio.dartcounter;

import kotlin.Pair;
import kotlin.text.StringsKt;

import listeners.ScreenClickListener;

import text.TextFormatter;

import app.ui.ContextHolder;
import app.ui.StatisticsSpinnerListener;
import app.ui.StorageManager;

import navigation.NavItemSelectedListener;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import support.BackPressedCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.tasks.PlayerActionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.ad.Helpers;

public final class StatisticsActivity extends PlayerActionHandler {
    public static final int NOT_SET = 0;
    /**
     * Created at the very start of onCreate; the theme, the selected ids, the player list and the
     * statistics maps in refreshStatistics all come through this one instance.
     */
    public StorageManager storage;
    /**
     * Built in onCreate right after storage, with this activity passed in.
     */
    public ContextHolder statsHelper;
    /**
     * Display names resolved in onCreate from the selected ids, or placeholder strings when an id
     * has no entry in the player list; refreshStatistics copies them onto the tier name labels and
     * the headline.
     */
    public String player1Name;
    public String player2Name;
    public String resetPlayerName;
    /**
     * Stored id strings such as the "sp1St" default, read from storage in onCreate; they are
     * passed to getPlayerStatistics and, for the reset id, used to build the reset-date preference
     * key.
     */
    public String player1Id;
    public String player2Id;
    public String resetPlayerId;
    /**
     * Points each player earns per tier during one refreshStatistics pass. highlightWinner
     * increments them and refreshStatistics zeroes them before the comparisons, so values from an
     * earlier refresh never carry over into the tier label colors.
     */
    public int player1Tier1Count;
    public int player1Tier2Count;
    public int player1Tier3Count;
    public int player2Tier1Count;
    public int player2Tier2Count;
    public int player2Tier3Count;

    /**
     * Turns a missing rate entry into 0.0, so an absent key shows as zero instead of failing when
     * the null is unboxed.
     */
    public static double doubleOrZero(Double value) {
        return value != null ? value.doubleValue() : 0.0;
    }

    /**
     * Same rule for counts: a null from the statistics map becomes 0.
     */
    public static int intOrZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    // Player ids look like "sp1St": the number sits between a two-character prefix and suffix.
    public static int parsePlayerId(String str) {
        // -1 marks an id that could not be read: null input, a string of fewer than five
        // characters (the middle is empty or substring throws), or a middle part that is not a
        // number. For "sp1St" the middle is "1" and the result is 1; for "sp12St" it is 12.
        int i = -1;
        if (str != null) {
            try {
                String substring = str.substring(2, str.length() - 2);
                i = Integer.parseInt(substring);
            } catch (Exception e) {
                // Failures are only logged; callers see -1, which onCreate turns into position -2
                // and a placeholder name.
                Log.e("StatisticsActivity", "Error parsing player ID: " + e);
            }
        }
        return i;
    }

    // Colors the better value and credits a point in the given tier; on a tie both players get it.
    public final void highlightWinner(double valPlayer1, double valPlayer2, TextView textViewPlayer1, TextView textViewPlayer2, int tier, boolean higherIsBetter) {
        // The accent color is resolved from the current theme on every call, so it follows
        // whichever theme onCreate applied.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int winnerColor = typedValue.data;
        // Both flags are false when the values are equal, which is the tie case below; two players
        // with no games, 0 against 0, both get colored and both get the tier point.
        boolean isPlayer1 = valPlayer1 > valPlayer2;
        boolean isPlayer2 = valPlayer2 > valPlayer1;
        // With higherIsBetter the larger value wins outright and only the winner's view is
        // colored.
        if (higherIsBetter) {
            if (isPlayer1) {
                textViewPlayer1.setTextColor(winnerColor);
                // A tier outside 1 to 3 still colors the view but adds no point to any counter.
                if (tier == 1) {
                    this.player1Tier1Count++;
                } else if (tier == 2) {
                    this.player1Tier2Count++;
                } else if (tier == 3) {
                    this.player1Tier3Count++;
                }
            } else if (isPlayer2) {
                textViewPlayer2.setTextColor(winnerColor);
                if (tier == 1) {
                    this.player2Tier1Count++;
                } else if (tier == 2) {
                    this.player2Tier2Count++;
                } else if (tier == 3) {
                    this.player2Tier3Count++;
                }
            } else {
                // Tie: both views take the accent and each player is credited once in the tier, so
                // a tied row never changes who leads that tier.
                textViewPlayer1.setTextColor(winnerColor);
                textViewPlayer2.setTextColor(winnerColor);

                if (tier == 1) {
                    this.player1Tier1Count++;
                } else if (tier == 2) {
                    this.player1Tier2Count++;
                } else if (tier == 3) {
                    this.player1Tier3Count++;
                }
                if (tier == 1) {
                    this.player2Tier1Count++;
                } else if (tier == 2) {
                    this.player2Tier2Count++;
                } else if (tier == 3) {
                    this.player2Tier3Count++;
                }
            }
        } else if (isPlayer2) {
            // Lower is better here, so player 2 holding the larger value means player 1 wins; for
            // darts per leg 18.5 against 21.0, player 1's view is colored and player 1 gets the
            // point.
            textViewPlayer1.setTextColor(winnerColor);
            if (tier == 1) {
                this.player1Tier1Count++;
            } else if (tier == 2) {
                this.player1Tier2Count++;
            } else if (tier == 3) {
                this.player1Tier3Count++;
            }
        } else if (isPlayer1) {
            // Mirror case: player 1 has the larger value, so player 2 wins under lower-is-better.
            textViewPlayer2.setTextColor(winnerColor);
            if (tier == 1) {
                this.player2Tier1Count++;
            } else if (tier == 2) {
                this.player2Tier2Count++;
            } else if (tier == 3) {
                this.player2Tier3Count++;
            }
        } else {
            // Equal values under lower-is-better are a tie, handled the same way as in the
            // higher-is-better branch.
            textViewPlayer1.setTextColor(winnerColor);
            textViewPlayer2.setTextColor(winnerColor);
            if (tier == 1) {
                this.player1Tier1Count++;
            } else if (tier == 2) {
                this.player1Tier2Count++;
            } else if (tier == 3) {
                this.player1Tier3Count++;
            }
            if (tier == 1) {
                this.player2Tier1Count++;
            } else if (tier == 2) {
                this.player2Tier2Count++;
            } else if (tier == 3) {
                this.player2Tier3Count++;
            }
        }
    }

    /**
     * Rebuilds the whole screen from storage each time it runs, looking up every view by id, so
     * the layout must already be inflated and storage, names and ids set by onCreate. Player-1
     * values are always written; player-2 values and all highlighting happen only when storage
     * reports more than one player.
     */
    public final void refreshStatistics() {
        TextView headline = findViewById(R.id.statHeadline);
        TextView player1Tier1Name = findViewById(R.id.statTier1Player1);
        TextView player2Tier1Name = findViewById(R.id.statTier1Player2);
        TextView player1Tier2Name = findViewById(R.id.statTier2Player1);
        TextView player2Tier2Name = findViewById(R.id.statTier2Player2);
        TextView player1Tier3Name = findViewById(R.id.statTier3Player1);
        TextView player2Tier3Name = findViewById(R.id.statTier3Player2);
        TextView player1Games = findViewById(R.id.statGames1);
        TextView player2Games = findViewById(R.id.statGames2);
        TextView player1SingleGames = findViewById(R.id.statSingleGames1);
        TextView player2SingleGames = findViewById(R.id.statSingleGames2);
        TextView player1SingleSets = findViewById(R.id.statSingleSets1);
        TextView player2SingleSets = findViewById(R.id.statSingleSets2);
        TextView player1SingleLegs = findViewById(R.id.statSingleLegs1);
        TextView player2SingleLegs = findViewById(R.id.statSingleLegs2);
        TextView player1Wins = findViewById(R.id.statWins1);
        TextView player2Wins = findViewById(R.id.statWins2);
        TextView player1Sets = findViewById(R.id.statSets1);
        TextView player2Sets = findViewById(R.id.statSets2);
        TextView player1SetsWon = findViewById(R.id.statSetsWon1);
        TextView player2SetsWon = findViewById(R.id.statSetsWon2);
        TextView player1Legs = findViewById(R.id.statLegs1);
        TextView player2Legs = findViewById(R.id.statLegs2);
        TextView player1LegsWon = findViewById(R.id.statLegsWon1);
        TextView player2LegsWon = findViewById(R.id.statLegsWon2);
        TextView player1Darts = findViewById(R.id.statDarts1);
        TextView player2Darts = findViewById(R.id.statDarts2);
        TextView player1DartsPerLeg = findViewById(R.id.statDartsPerLeg1);
        TextView player2DartsPerLeg = findViewById(R.id.statDartsPerLeg2);
        TextView player1Average = findViewById(R.id.statAverage1);
        TextView player2Average = findViewById(R.id.statAverage2);
        TextView player1MaxPoints = findViewById(R.id.statMaxVisit1);
        TextView player2MaxPoints = findViewById(R.id.statMaxVisit2);
        TextView player1HighestCheckout = findViewById(R.id.statHighestCheckout1);
        TextView player2HighestCheckout = findViewById(R.id.statHighestCheckout2);
        TextView player1Doubles = findViewById(R.id.statDoubles1);
        TextView player2Doubles = findViewById(R.id.statDoubles2);
        TextView player1Triples = findViewById(R.id.statTriples1);
        TextView player2Triples = findViewById(R.id.statTriples2);
        TextView player1Throws60 = findViewById(R.id.statVisits60_1);
        TextView player2Throws60 = findViewById(R.id.statVisits60_2);
        TextView player1Throws100 = findViewById(R.id.statVisits100_1);
        TextView player2Throws100 = findViewById(R.id.statVisits100_2);
        TextView player1Throws140 = findViewById(R.id.statVisits140_1);
        TextView player2Throws140 = findViewById(R.id.statVisits140_2);
        TextView player1Throws180 = findViewById(R.id.statVisits180_1);
        TextView player2Throws180 = findViewById(R.id.statVisits180_2);
        // Player-1 name labels are refreshed on every call; the player-2 labels only inside the
        // multi-player branch further down.
        player1Tier1Name.setText(this.player1Name);
        player1Tier2Name.setText(this.player1Name);
        player1Tier3Name.setText(this.player1Name);

        Resources resources = getResources();
        // The default headline names the player chosen in the reset spinner.
        String string = resources.getString(R.string.statistics_headline, this.resetPlayerName);
        // The reset date lives in the preferences under the reset id plus "ResetDate", for example
        // "sp1StResetDate"; a missing or empty entry keeps the plain headline, and any other
        // stored text is inserted into the longer reset headline.
        if (this.resetPlayerId != null) {
            SharedPreferences sharedPreferences = this.storage.prefs;
            if (!"".equals(sharedPreferences.getString(this.resetPlayerId.concat("ResetDate"), ""))) {
                SharedPreferences resetPreferences = this.storage.prefs;
                String resetDate = resetPreferences.getString(this.resetPlayerId.concat("ResetDate"), "");
                string = resources.getString(R.string.statistics_headline_reset, this.resetPlayerName, resetDate);
            }
        }
        headline.setText(string);
        // A null id stops the refresh with a NullPointerException after the headline has already
        // been written.
        if (this.player1Id == null) {
            throw new NullPointerException("player1IdSelected is null");
        }
        if (this.player2Id == null) {
            throw new NullPointerException("player2IdSelected is null");
        }
        // getPlayerStatistics returns a pair whose first map holds Integer counts and whose second
        // holds Double rates, as the casts below read them. A key the map lacks yields 0 through
        // intOrZero or doubleOrZero, while a value of another boxed type would fail the cast.
        Pair playerStatistics = this.storage.getPlayerStatistics(this.player1Id);
        Map map = (Map) playerStatistics.getFirst();
        Map rates = (Map) playerStatistics.getSecond();
        int gamesTotal1 = intOrZero((Integer) map.get("gamesTotal"));
        int singleGamesTotal1 = intOrZero((Integer) map.get("singleGamesTotal"));
        int singleSetsTotal1 = intOrZero((Integer) map.get("singleSetsTotal"));
        int singleLegsTotal1 = intOrZero((Integer) map.get("singleLegsTotal"));
        int setsTotal1 = intOrZero((Integer) map.get("setsTotal"));
        int legsTotal1 = intOrZero((Integer) map.get("legsTotal"));
        int winsTotal1 = intOrZero((Integer) map.get("winsTotal"));
        int setsWonTotal1 = intOrZero((Integer) map.get("setsWonTotal"));
        int legsWonTotal1 = intOrZero((Integer) map.get("legsWonTotal"));
        int dartsTotal1 = intOrZero((Integer) map.get("dartsTotal"));
        int maxPoints1 = intOrZero((Integer) map.get("maxPoints"));
        int highestCheckout1 = intOrZero((Integer) map.get("highestCheckout"));
        double winRate1 = doubleOrZero((Double) rates.get("winRate"));
        double setsWinRate1 = doubleOrZero((Double) rates.get("setsWinRate"));
        double legsWinRate1 = doubleOrZero((Double) rates.get("legsWinRate"));
        double dartsPerLeg1 = doubleOrZero((Double) rates.get("dartsPerLeg"));
        double averagePerGame1 = doubleOrZero((Double) rates.get("averagePerGame"));
        int throwsOnDoubleTotal1 = intOrZero((Integer) map.get("throwsOnDoubleTotal"));
        double doublePointsRate1 = doubleOrZero((Double) rates.get("doublePointsRate"));
        int throwsOnTripleTotal1 = intOrZero((Integer) map.get("throwsOnTripleTotal"));
        double triplePointsRate1 = doubleOrZero((Double) rates.get("triplePointsRate"));
        int throws60PlusTotal1 = intOrZero((Integer) map.get("throws60PlusTotal"));
        int throws100PlusTotal1 = intOrZero((Integer) map.get("throws100PlusTotal"));
        int throws140PlusTotal1 = intOrZero((Integer) map.get("throws140PlusTotal"));
        int throws180PlusTotal1 = intOrZero((Integer) map.get("throws180PlusTotal"));
        double points60Rate1 = doubleOrZero((Double) rates.get("points60Rate"));
        double points100Rate1 = doubleOrZero((Double) rates.get("points100Rate"));
        double points140Rate1 = doubleOrZero((Double) rates.get("points140Rate"));
        double points180Rate1 = doubleOrZero((Double) rates.get("points180Rate"));
        // Each formatInto call receives the view for its row followed by the view of the next row;
        // the 180+ row is the last one, so it is filled directly with getString instead.
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(gamesTotal1)}, player1Games, player1SingleGames);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(singleGamesTotal1)}, player1SingleGames, player1SingleSets);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(singleSetsTotal1)}, player1SingleSets, player1SingleLegs);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(singleLegsTotal1)}, player1SingleLegs, player1Sets);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(setsTotal1)}, player1Sets, player1Legs);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(legsTotal1)}, player1Legs, player1Wins);
        // The wins, sets-won and legs-won rows, and later the double, triple and visit rows, use
        // the count-and-rate string, showing a total together with its rate.
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(winsTotal1), Double.valueOf(winRate1)}, player1Wins, player1SetsWon);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(setsWonTotal1), Double.valueOf(setsWinRate1)}, player1SetsWon, player1LegsWon);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(legsWonTotal1), Double.valueOf(legsWinRate1)}, player1LegsWon, player1Darts);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(dartsTotal1)}, player1Darts, player1DartsPerLeg);
        // Darts per leg and average are fractional, so they use the decimal string rather than the
        // count string.
        TextFormatter.formatInto(resources, R.string.stat_value_decimal, new Object[]{Double.valueOf(dartsPerLeg1)}, player1DartsPerLeg, player1Average);
        TextFormatter.formatInto(resources, R.string.stat_value_decimal, new Object[]{Double.valueOf(averagePerGame1)}, player1Average, player1MaxPoints);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(maxPoints1)}, player1MaxPoints, player1HighestCheckout);
        TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(highestCheckout1)}, player1HighestCheckout, player1Doubles);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throwsOnDoubleTotal1), Double.valueOf(doublePointsRate1)}, player1Doubles, player1Triples);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throwsOnTripleTotal1), Double.valueOf(triplePointsRate1)}, player1Triples, player1Throws60);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws60PlusTotal1), Double.valueOf(points60Rate1)}, player1Throws60, player1Throws100);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws100PlusTotal1), Double.valueOf(points100Rate1)}, player1Throws100, player1Throws140);
        TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws140PlusTotal1), Double.valueOf(points140Rate1)}, player1Throws140, player1Throws180);
        player1Throws180.setText(resources.getString(R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws180PlusTotal1), Double.valueOf(points180Rate1)}));
        // With one player or fewer the second column is left as onCreate set it, hidden in that
        // case, and no row or tier label is highlighted.
        if (this.storage.getPlayerCount() > 1) {
            player2Tier1Name.setText(this.player2Name);
            player2Tier2Name.setText(this.player2Name);
            player2Tier3Name.setText(this.player2Name);
            // Player 2 goes through the same read and format steps as player 1, with the same zero
            // defaults for missing keys.
            Pair playerStatistics2 = this.storage.getPlayerStatistics(this.player2Id);
            Map map2 = (Map) playerStatistics2.getFirst();
            Map rates2 = (Map) playerStatistics2.getSecond();
            int gamesTotal2 = intOrZero((Integer) map2.get("gamesTotal"));
            int singleGamesTotal2 = intOrZero((Integer) map2.get("singleGamesTotal"));
            int singleSetsTotal2 = intOrZero((Integer) map2.get("singleSetsTotal"));
            int singleLegsTotal2 = intOrZero((Integer) map2.get("singleLegsTotal"));
            int setsTotal2 = intOrZero((Integer) map2.get("setsTotal"));
            int legsTotal2 = intOrZero((Integer) map2.get("legsTotal"));
            int winsTotal2 = intOrZero((Integer) map2.get("winsTotal"));
            int setsWonTotal2 = intOrZero((Integer) map2.get("setsWonTotal"));
            int legsWonTotal2 = intOrZero((Integer) map2.get("legsWonTotal"));
            int dartsTotal2 = intOrZero((Integer) map2.get("dartsTotal"));
            int maxPoints2 = intOrZero((Integer) map2.get("maxPoints"));
            int highestCheckout2 = intOrZero((Integer) map2.get("highestCheckout"));
            double winRate2 = doubleOrZero((Double) rates2.get("winRate"));
            double setsWinRate2 = doubleOrZero((Double) rates2.get("setsWinRate"));
            double legsWinRate2 = doubleOrZero((Double) rates2.get("legsWinRate"));
            double dartsPerLeg2 = doubleOrZero((Double) rates2.get("dartsPerLeg"));
            double averagePerGame2 = doubleOrZero((Double) rates2.get("averagePerGame"));
            int throwsOnDoubleTotal2 = intOrZero((Integer) map2.get("throwsOnDoubleTotal"));
            double doublePointsRate2 = doubleOrZero((Double) rates2.get("doublePointsRate"));
            int throwsOnTripleTotal2 = intOrZero((Integer) map2.get("throwsOnTripleTotal"));
            double triplePointsRate2 = doubleOrZero((Double) rates2.get("triplePointsRate"));
            int throws60PlusTotal2 = intOrZero((Integer) map2.get("throws60PlusTotal"));
            int throws100PlusTotal2 = intOrZero((Integer) map2.get("throws100PlusTotal"));
            int throws140PlusTotal2 = intOrZero((Integer) map2.get("throws140PlusTotal"));
            int throws180PlusTotal2 = intOrZero((Integer) map2.get("throws180PlusTotal"));
            double points60Rate2 = doubleOrZero((Double) rates2.get("points60Rate"));
            double points100Rate2 = doubleOrZero((Double) rates2.get("points100Rate"));
            double points140Rate2 = doubleOrZero((Double) rates2.get("points140Rate"));
            double points180Rate2 = doubleOrZero((Double) rates2.get("points180Rate"));

            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(gamesTotal2)}, player2Games, player2SingleGames);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(singleGamesTotal2)}, player2SingleGames, player2SingleSets);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(singleSetsTotal2)}, player2SingleSets, player2SingleLegs);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(singleLegsTotal2)}, player2SingleLegs, player2Sets);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(setsTotal2)}, player2Sets, player2Legs);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(legsTotal2)}, player2Legs, player2Wins);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(winsTotal2), Double.valueOf(winRate2)}, player2Wins, player2SetsWon);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(setsWonTotal2), Double.valueOf(setsWinRate2)}, player2SetsWon, player2LegsWon);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(legsWonTotal2), Double.valueOf(legsWinRate2)}, player2LegsWon, player2Darts);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(dartsTotal2)}, player2Darts, player2DartsPerLeg);
            TextFormatter.formatInto(resources, R.string.stat_value_decimal, new Object[]{Double.valueOf(dartsPerLeg2)}, player2DartsPerLeg, player2Average);
            TextFormatter.formatInto(resources, R.string.stat_value_decimal, new Object[]{Double.valueOf(averagePerGame2)}, player2Average, player2MaxPoints);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(maxPoints2)}, player2MaxPoints, player2HighestCheckout);
            TextFormatter.formatInto(resources, R.string.stat_value_count, new Object[]{Integer.valueOf(highestCheckout2)}, player2HighestCheckout, player2Doubles);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throwsOnDoubleTotal2), Double.valueOf(doublePointsRate2)}, player2Doubles, player2Triples);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throwsOnTripleTotal2), Double.valueOf(triplePointsRate2)}, player2Triples, player2Throws60);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws60PlusTotal2), Double.valueOf(points60Rate2)}, player2Throws60, player2Throws100);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws100PlusTotal2), Double.valueOf(points100Rate2)}, player2Throws100, player2Throws140);
            TextFormatter.formatInto(resources, R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws140PlusTotal2), Double.valueOf(points140Rate2)}, player2Throws140, player2Throws180);
            player2Throws180.setText(resources.getString(R.string.stat_value_count_rate, new Object[]{Integer.valueOf(throws180PlusTotal2), Double.valueOf(points180Rate2)}));
            // Counters start from zero on each refresh; onResume can run this many times, and
            // without the reset points would pile up across refreshes and skew the tier labels.
            this.player1Tier1Count = 0;
            this.player1Tier2Count = 0;
            this.player1Tier3Count = 0;
            this.player2Tier1Count = 0;
            this.player2Tier2Count = 0;
            this.player2Tier3Count = 0;
            // Every label, names included, first goes back to the theme's colorOnSurface, so a
            // view highlighted in an earlier refresh loses its accent if it no longer leads.
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.colorOnSurface, typedValue, true);
            int color = typedValue.data;
            TextView[] views = {
                    player1Tier1Name, player1Tier2Name, player1Tier3Name,
                    player1Games, player1SingleGames, player1Wins, player1Sets, player1SingleSets,
                    player1SetsWon, player1Legs, player1SingleLegs, player1LegsWon, player1Darts,
                    player1DartsPerLeg, player1Average, player1MaxPoints, player1HighestCheckout,
                    player1Doubles, player1Triples, player1Throws60, player1Throws100,
                    player1Throws140, player1Throws180,
                    player2Tier1Name, player2Tier2Name, player2Tier3Name,
                    player2Games, player2SingleGames, player2Wins, player2Sets, player2SingleSets,
                    player2SetsWon, player2Legs, player2SingleLegs, player2LegsWon, player2Darts,
                    player2DartsPerLeg, player2Average, player2MaxPoints, player2HighestCheckout,
                    player2Doubles, player2Triples, player2Throws60, player2Throws100,
                    player2Throws140, player2Throws180
            };
            ArrayList arrayList = new ArrayList(Arrays.asList(views));
            // Reset all labels to the default color before highlighting the winners
            for (TextView textView : (ArrayList<TextView>) arrayList) {
                textView.setTextColor(color);
            }
            // Accent used below for the tier name labels; highlightWinner resolves the same
            // attribute for the value views.
            TypedValue typedValue2 = new TypedValue();
            getTheme().resolveAttribute(R.attr.colorAccent, typedValue2, true);
            int color2 = typedValue2.data;

            // Tier 1 covers nine rows: games, single games, single sets, single legs, sets and
            // legs totals, and the win rates of games, sets and legs. Wins are compared by rate,
            // not by the total shown beside it.
            highlightWinner(gamesTotal1, gamesTotal2, player1Games, player2Games, 1, true);
            highlightWinner(singleGamesTotal1, singleGamesTotal2, player1SingleGames, player2SingleGames, 1, true);
            highlightWinner(singleSetsTotal1, singleSetsTotal2, player1SingleSets, player2SingleSets, 1, true);
            highlightWinner(singleLegsTotal1, singleLegsTotal2, player1SingleLegs, player2SingleLegs, 1, true);
            highlightWinner(setsTotal1, setsTotal2, player1Sets, player2Sets, 1, true);
            highlightWinner(legsTotal1, legsTotal2, player1Legs, player2Legs, 1, true);
            highlightWinner(winRate1, winRate2, player1Wins, player2Wins, 1, true);
            highlightWinner(setsWinRate1, setsWinRate2, player1SetsWon, player2SetsWon, 1, true);
            highlightWinner(legsWinRate1, legsWinRate2, player1LegsWon, player2LegsWon, 1, true);
            // Tier 2 has seven rows: darts thrown, darts per leg, average, best visit, highest
            // checkout, and the double and triple rates.
            highlightWinner(dartsTotal1, dartsTotal2, player1Darts, player2Darts, 2, true);
            // Passing false makes fewer darts per leg the better result; it is the only row
            // compared that way.
            highlightWinner(dartsPerLeg1, dartsPerLeg2, player1DartsPerLeg, player2DartsPerLeg, 2, false);
            highlightWinner(averagePerGame1, averagePerGame2, player1Average, player2Average, 2, true);
            highlightWinner(maxPoints1, maxPoints2, player1MaxPoints, player2MaxPoints, 2, true);
            highlightWinner(highestCheckout1, highestCheckout2, player1HighestCheckout, player2HighestCheckout, 2, true);
            highlightWinner(doublePointsRate1, doublePointsRate2, player1Doubles, player2Doubles, 2, true);
            highlightWinner(triplePointsRate1, triplePointsRate2, player1Triples, player2Triples, 2, true);
            // Tier 3 compares the four visit bands, 60, 100, 140 and 180, by rate rather than by
            // count.
            highlightWinner(points60Rate1, points60Rate2, player1Throws60, player2Throws60, 3, true);
            highlightWinner(points100Rate1, points100Rate2, player1Throws100, player2Throws100, 3, true);

            highlightWinner(points140Rate1, points140Rate2, player1Throws140, player2Throws140, 3, true);
            highlightWinner(points180Rate1, points180Rate2, player1Throws180, player2Throws180, 3, true);
            // The player with more points in a tier gets the accent on that tier's name label, and
            // a tie lights both; if tier 3 splits two rows each, 2 to 2, both names are colored.
            int i5 = this.player1Tier1Count;
            int i6 = this.player2Tier1Count;
            if (i5 > i6) {
                player1Tier1Name.setTextColor(color2);
            } else if (i6 > i5) {
                player2Tier1Name.setTextColor(color2);
            } else {
                player1Tier1Name.setTextColor(color2);
                player2Tier1Name.setTextColor(color2);
            }
            // Same rule for tier 2; since a tied row credits both players, the tier totals can
            // still come out equal.
            int i7 = this.player1Tier2Count;
            int i8 = this.player2Tier2Count;
            if (i7 > i8) {
                player1Tier2Name.setTextColor(color2);
            } else if (i8 > i7) {
                player2Tier2Name.setTextColor(color2);
            } else {
                player1Tier2Name.setTextColor(color2);
                player2Tier2Name.setTextColor(color2);
            }
            // Same rule for tier 3 and its four rows.
            int i9 = this.player1Tier3Count;
            int i10 = this.player2Tier3Count;
            if (i9 > i10) {
                player1Tier3Name.setTextColor(color2);
            } else if (i10 > i9) {
                player2Tier3Name.setTextColor(color2);
            } else {
                player1Tier3Name.setTextColor(color2);
                player2Tier3Name.setTextColor(color2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Storage must exist before setTheme, since the theme resource id comes from it, and
        // setTheme runs before super.onCreate and setContentView so the inflated layout uses that
        // theme.
        this.storage = new StorageManager(this);
        this.statsHelper = new ContextHolder(this);
        StorageManager storageManager = this.storage;
        setTheme(storageManager.getThemeResId());
        super.onCreate(bundle);
        setContentView(R.layout.activity_statistics);
        // Back presses go to a BackPressedCallback registered with this activity as lifecycle
        // owner, with code 11.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 11));
        // The two values from getScaledDimension are applied as the navigation bar and status bar
        // colors.
        int scaledDimension = Helpers.getScaledDimension(3, this);
        getWindow().setNavigationBarColor(scaledDimension);
        int scaledDimension2 = Helpers.getScaledDimension(1, this);
        getWindow().setStatusBarColor(scaledDimension2);
        BottomNavigationView bottomNavigationView = findViewById(R.id.statNavigation);
        // Marks the statistics entry as current in the bottom navigation before the selection
        // listener is attached.
        bottomNavigationView.getMenu().findItem(R.id.nav_statistics).setChecked(true);
        bottomNavigationView.setOnItemSelectedListener(new NavItemSelectedListener(this, 18));
        Button pressResetButton = findViewById(R.id.statResetButton);
        Spinner spinnerPlayerOne = findViewById(R.id.statSpinnerPlayer1);
        Spinner spinnerPlayerTwo = findViewById(R.id.statSpinnerPlayer2);
        Spinner spinnerReset = findViewById(R.id.statSpinnerReset);
        // Only the player-2 value views are looked up here, because this method hides that column
        // for a single player; player-1 values are filled by refreshStatistics.
        TextView player1Tier1Name = findViewById(R.id.statTier1Player1);
        TextView player2Tier1Name = findViewById(R.id.statTier1Player2);
        TextView player1Tier2Name = findViewById(R.id.statTier2Player1);
        TextView player2Tier2Name = findViewById(R.id.statTier2Player2);
        TextView player1Tier3Name = findViewById(R.id.statTier3Player1);
        TextView player2Tier3Name = findViewById(R.id.statTier3Player2);
        TextView player2Games = findViewById(R.id.statGames2);
        TextView player2SingleGames = findViewById(R.id.statSingleGames2);
        TextView player2Wins = findViewById(R.id.statWins2);
        TextView player2Sets = findViewById(R.id.statSets2);
        TextView player2SingleSets = findViewById(R.id.statSingleSets2);
        TextView player2SetsWon = findViewById(R.id.statSetsWon2);
        TextView player2Legs = findViewById(R.id.statLegs2);
        TextView player2SingleLegs = findViewById(R.id.statSingleLegs2);
        TextView player2LegsWon = findViewById(R.id.statLegsWon2);
        TextView player2Darts = findViewById(R.id.statDarts2);
        TextView player2DartsPerLeg = findViewById(R.id.statDartsPerLeg2);
        TextView player2Average = findViewById(R.id.statAverage2);
        TextView player2MaxPoints = findViewById(R.id.statMaxVisit2);
        TextView player2HighestCheckout = findViewById(R.id.statHighestCheckout2);
        TextView player2Doubles = findViewById(R.id.statDoubles2);
        TextView player2Triples = findViewById(R.id.statTriples2);
        TextView player2Throws60 = findViewById(R.id.statVisits60_2);
        TextView player2Throws100 = findViewById(R.id.statVisits100_2);
        TextView player2Throws140 = findViewById(R.id.statVisits140_2);
        TextView player2Throws180 = findViewById(R.id.statVisits180_2);
        String selectedPlayer1;
        // Each selection falls back to its default id when storage returns null; the saved keys
        // keep the spinner choices between launches.
        if (this.storage == null || (selectedPlayer1 = this.storage.readString("statisticsPlayer1IdSelected", "sp1St")) == null) {
            selectedPlayer1 = "sp1St";
        }
        this.player1Id = selectedPlayer1;
        String selectedPlayer2;
        if (this.storage == null || (selectedPlayer2 = this.storage.readString("statisticsPlayer2IdSelected", "sp2St")) == null) {
            selectedPlayer2 = "sp2St";
        }
        this.player2Id = selectedPlayer2;
        String selectedResetPlayer;
        if (this.storage == null || (selectedResetPlayer = this.storage.readString("statisticsPlayerIdReset", "sp1St")) == null) {
            selectedResetPlayer = "sp1St";
        }
        this.resetPlayerId = selectedResetPlayer;
        // The comparison is case-sensitive. When both columns would show the same player and there
        // is more than one, player 2 is moved to "sp2St" and that choice is saved; with a single
        // player both may keep the same id.
        if (StringsKt.equals(this.player1Id, this.player2Id, false)) {
            if (this.storage.getPlayerCount() > 1) {
                this.player2Id = "sp2St";
                this.storage.writeString("statisticsPlayer2IdSelected", "sp2St");
            }
        }
        Log.d("statistics start", "player1IdSelected " + this.storage.readString("statisticsPlayer1IdSelected", "default"));
        Log.d("statistics start", "player2IdSelected " + this.storage.readString("statisticsPlayer2IdSelected", "default"));
        // Each becomes -1 when parsePlayerId cannot read it; ids are one-based while spinner
        // positions are zero-based, hence the minus one further down.
        int id = parsePlayerId(this.player1Id);
        int id1 = parsePlayerId(this.player2Id);
        int id2 = parsePlayerId(this.resetPlayerId);
        // Storage and its player list must exist and the list must hold at least one entry;
        // otherwise onCreate stops with an exception.
        if (this.storage == null) {
            throw new NullPointerException("storageManager is null");
        }
        if (this.storage.getPlayerIds() == null) {
            throw new NullPointerException("storageManager.allPlayerNames is null");
        }
        ArrayList playerNames = this.storage != null ? this.storage.getPlayerIds() : null;
        Integer playerNameCount = playerNames != null ? Integer.valueOf(playerNames.size()) : null;
        if (playerNameCount.intValue() <= 0) {
            throw new IllegalStateException("storageManager.allPlayerNames.size <= 0");
        }
        playerNames = this.storage != null ? this.storage.getPlayerIds() : null;
        playerNameCount = playerNames != null ? Integer.valueOf(playerNames.size()) : null;
        // Each position may be at most the list size. With three players, "sp4St" gives position 3
        // and passes, then takes a placeholder name below; "sp5St" gives position 4 and falls
        // through to the exception at the end. An unreadable id, -1, gives position -2 and passes.
        int player1Position = id - 1;
        if (playerNameCount.intValue() >= player1Position) {
            playerNames = this.storage != null ? this.storage.getPlayerIds() : null;
            playerNameCount = playerNames != null ? Integer.valueOf(playerNames.size()) : null;
            int player2Position = id1 - 1;
            if (playerNameCount.intValue() >= player2Position) {
                playerNames = this.storage != null ? this.storage.getPlayerIds() : null;
                playerNameCount = playerNames != null ? Integer.valueOf(playerNames.size()) : null;
                int resetPosition = id2 - 1;
                if (playerNameCount.intValue() >= resetPosition) {
                    // An id below 1, or one past the list size, shows a placeholder name from
                    // resources instead. The reset selection reuses player 1's placeholder.
                    if (id > 0 && this.storage.getPlayerIds().size() >= id) {
                        this.player1Name = (String) this.storage.getPlayerIds().get(id - 1);
                    } else {
                        this.player1Name = getResources().getString(R.string.default_player_name);
                    }
                    if (id1 > 0 && this.storage.getPlayerIds().size() >= id1) {
                        this.player2Name = (String) this.storage.getPlayerIds().get(id1 - 1);
                    } else {
                        // Player 2's placeholder is its own string resource, separate from the one
                        // used for player 1 and the reset selection.
                        this.player2Name = getResources().getString(R.string.player_two);
                    }
                    if (id2 > 0 && this.storage.getPlayerIds().size() >= id2) {
                        this.resetPlayerName = (String) this.storage.getPlayerIds().get(id2 - 1);
                    } else {
                        this.resetPlayerName = getResources().getString(R.string.default_player_name);
                    }
                    // These labels are written again by refreshStatistics when onResume runs after
                    // this method.
                    if (player1Tier1Name != null) {
                        player1Tier1Name.setText(this.player1Name);
                    }
                    if (player1Tier2Name != null) {
                        player1Tier2Name.setText(this.player1Name);
                    }
                    if (player1Tier3Name != null) {
                        player1Tier3Name.setText(this.player1Name);
                    }
                    if (player2Tier1Name != null) {
                        player2Tier1Name.setText(this.player2Name);
                    }
                    if (player2Tier2Name != null) {
                        player2Tier2Name.setText(this.player2Name);
                    }
                    if (player2Tier3Name != null) {
                        player2Tier3Name.setText(this.player2Name);
                    }
                    // One player list backs three separate adapters, one per spinner, each using
                    // the platform's simple spinner item and dropdown layouts.
                    ArrayList playerIds = this.storage.getPlayerIds();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, playerIds);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    if (spinnerPlayerOne != null) {
                        spinnerPlayerOne.setAdapter(arrayAdapter);
                    }
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, playerIds);
                    arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    if (spinnerPlayerTwo != null) {
                        spinnerPlayerTwo.setAdapter(arrayAdapter2);
                    }
                    ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, playerIds);
                    arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    if (spinnerReset != null) {
                        spinnerReset.setAdapter(arrayAdapter3);
                    }
                    // Positions are applied without animation and before the item-selected
                    // listeners below are attached.
                    spinnerPlayerOne.setSelection(player1Position, false);
                    spinnerReset.setSelection(resetPosition, false);
                    // With at most one player both player spinners and the whole second column are
                    // hidden, leaving the reset spinner visible, and player 2's spinner is never
                    // given a selection.
                    if (this.storage.getPlayerCount() <= 1) {
                        spinnerPlayerOne.setVisibility(View.GONE);
                        spinnerPlayerTwo.setVisibility(View.GONE);
                        player2Tier1Name.setVisibility(View.GONE);
                        player2Tier2Name.setVisibility(View.GONE);
                        player2Tier3Name.setVisibility(View.GONE);
                        player2Games.setVisibility(View.GONE);
                        player2SingleGames.setVisibility(View.GONE);
                        player2Wins.setVisibility(View.GONE);
                        player2Sets.setVisibility(View.GONE);
                        player2SingleSets.setVisibility(View.GONE);
                        player2SetsWon.setVisibility(View.GONE);
                        player2Legs.setVisibility(View.GONE);
                        player2SingleLegs.setVisibility(View.GONE);
                        player2LegsWon.setVisibility(View.GONE);
                        player2Darts.setVisibility(View.GONE);
                        player2DartsPerLeg.setVisibility(View.GONE);
                        player2Average.setVisibility(View.GONE);
                        player2MaxPoints.setVisibility(View.GONE);
                        player2HighestCheckout.setVisibility(View.GONE);
                        player2Doubles.setVisibility(View.GONE);
                        player2Triples.setVisibility(View.GONE);
                        player2Throws60.setVisibility(View.GONE);
                        player2Throws100.setVisibility(View.GONE);
                        player2Throws140.setVisibility(View.GONE);
                        player2Throws180.setVisibility(View.GONE);
                    } else {
                        spinnerPlayerTwo.setSelection(player2Position, false);
                    }
                    // The reset button, with code 9, and the three spinners get their listeners
                    // only after selections and visibility are settled; the spinner listener
                    // receives 0, 1 or 2 for the player-1, player-2 and reset spinners.
                    pressResetButton.setOnClickListener(new ScreenClickListener(this, 9));
                    spinnerPlayerOne.setOnItemSelectedListener(new StatisticsSpinnerListener(this, 0));
                    spinnerPlayerTwo.setOnItemSelectedListener(new StatisticsSpinnerListener(this, 1));
                    spinnerReset.setOnItemSelectedListener(new StatisticsSpinnerListener(this, 2));
                    // Only this path completes onCreate normally; a position beyond the list size
                    // reaches the exception below.
                    return;
                }
            }
        }
        // The message reports the list size and the three parsed ids, showing which selection was
        // out of range.
        String message = TextFormatter.startMessage("storageManager.allPlayerNames.size (", this.storage.getPlayerIds().size(),
                ") < playerIds selected. player1IdSelectedInt: ", id, ", player2IdSelectedInt: ").append(id1)
                .append(", playerIdResetInt: ").append(id2).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public final void onResume() {
        // Runs on the first show and each time the activity returns to the foreground, so values
        // and highlights are rebuilt from storage every time; it runs before super.onResume.
        refreshStatistics();
        super.onResume();
    }
}
