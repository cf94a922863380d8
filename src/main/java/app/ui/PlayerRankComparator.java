package app.ui;

import j5.e_2;
import k5.h_2;

/**
 * Compares two Player objects based on their performance metrics to determine ranking.
 */
public final class PlayerRankComparator extends h_2 implements e_2 {
    public static final PlayerRankComparator instance = new PlayerRankComparator(2);

    /**
     * Orders by higher hundredPlusCount first, then by higher missCount. For example, 3 vs 2 puts
     * the first player ahead.
     */
    @Override // j5.e_2
    public final Object g(Object obj, Object obj2) {
        Player player1 = (Player) obj;
        Player player2 = (Player) obj2;
        int hundredPlusCount1 = player1.hundredPlusCount;
        int hundredPlusCount2 = player2.hundredPlusCount;
        return hundredPlusCount1 > hundredPlusCount2 ? -1 : hundredPlusCount2 > hundredPlusCount1 ? 1 : Integer.compare(player2.missCount, player1.missCount);
    }

    public PlayerRankComparator(int arity) {
        super(arity);
    }
}
