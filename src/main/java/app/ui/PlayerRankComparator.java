/*
 * Orders players for the final ranking: a higher hundredPlusCount comes first, and on a tie a
 * higher missCount comes first. Sorting with it leaves the top-ranked player at index 0.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Compares two Player objects based on their performance metrics to determine ranking.
 */
public final class PlayerRankComparator extends Lambda implements Function2 {
    /**
     * Shared instance that holds no state; arity 2 matches the two-argument invoke.
     */
    public static final PlayerRankComparator instance = new PlayerRankComparator(2);

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Player player1 = (Player) obj;
        Player player2 = (Player) obj2;
        int hundredPlusCount1 = player1.hundredPlusCount;
        int hundredPlusCount2 = player2.hundredPlusCount;
        // Example: counts of 3 and 5 return 1, which puts the second player first. With equal
        // counts and missCount 2 against 6, Integer.compare(6, 2) is 1, so the player with 6 ranks
        // first.
        return hundredPlusCount1 > hundredPlusCount2 ? -1 : hundredPlusCount2 > hundredPlusCount1 ? 1 : Integer.compare(player2.missCount, player1.missCount);
    }

    public PlayerRankComparator(int arity) {
        super(arity);
    }
}
