/*
 * Robolectric tests of Game and its players in a two-player 301 double-out match. visit fills the
 * current player's three dart fields and submits them. winLeg ends a leg and, unless the game is
 * over, puts the players back from finishedPlayers for the next leg. The tests cover visit records
 * and rotation, leg and set counting, the extra set after a tie, and copying.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game and Player as GameActivity drives them: visits, legs, sets and the per-dart snapshots. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static Game twoPlayers(int sets, int legsPerSet) {
        Player anna = new Player("sp1", "Anna", 301, CheckoutMode.DOUBLE_OUT);
        Player ben = new Player("sp2", "Ben", 301, CheckoutMode.DOUBLE_OUT);
        // The list must be an ArrayList because rotation and winLeg add and remove players, which
        // the fixed-size list from Arrays.asList would reject.
        return new Game(301, sets, legsPerSet, CheckoutMode.DOUBLE_OUT, new ArrayList<>(Arrays.asList(anna, ben)), true);
    }

    /**
     * -1 marks an unthrown dart. submitScore sets all three back to -1 afterwards and counts -1
     * darts as 0.
     */
    private static void visit(Game game, int d1, int m1, int d2, int m2, int d3, int m3) {
        Player p = game.currentPlayer();
        p.dart1Score = d1;
        p.dart1Multiplier = m1;
        p.dart2Score = d2;
        p.dart2Multiplier = m2;
        p.dart3Score = d3;
        p.dart3Multiplier = m3;
        game.submitScore();
    }

    /** A leg won by winner, as recordThrow's checkout and GameDialogListener's next leg do it. */
    private static void winLeg(Game game, Player winner) {
        game.finishedPlayers.add(winner);
        game.players.remove(winner);
        game.endTurn();
        if (!game.gameOver) {
            game.players.clear();
            game.players.addAll(game.finishedPlayers);
            game.finishedPlayers.clear();
        }
    }

    @Test
    public void submitScoreRecordsTheVisitAndRotatesThePlayers() {
        Game game = twoPlayers(1, 2);
        Player anna = game.currentPlayer();
        visit(game, 20, 3, 20, 3, 20, 3);
        // The thrower moves to the back of players, so the second player is now current.
        assertEquals("Ben", game.currentPlayer().club);
        assertSame(anna, game.players.get(1));
        // the highest visit and the 60+/100+/140+/180 counters
        assertEquals(180, anna.legsWon);
        assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(anna.legTurns, anna.legDarts, anna.setTurns, anna.setDarts));
        assertEquals(Arrays.asList(-1, -1, -1), Arrays.asList(anna.dart1Score, anna.dart2Score, anna.dart3Score));
        // unthrown darts count 0, a lower visit keeps the maximum and counts only its own thresholds
        visit(game, 19, 1, -1, 1, -1, 1);
        // After the second player's single 19, the first player's 40 + 40 + 20 = 100 reaches the
        // 60+ and 100+ counters but not 140+. The 180 stays as the maximum.
        visit(game, 20, 2, 20, 2, 20, 1);
        assertEquals(180, anna.legsWon);
        assertEquals(2, anna.legTurns);
        assertEquals(2, anna.legDarts);
        assertEquals(1, anna.setTurns);
    }

    @Test
    public void endTurnCountsLegsAndSetsToAWinner() {
        // two sets of two legs each
        Game game = twoPlayers(2, 2);
        Player anna = game.players.get(0);
        Player ben = game.players.get(1);
        winLeg(game, anna);
        assertEquals(1, anna.ton40Count);
        assertEquals(1, ben.triplesHit);
        winLeg(game, anna);
        // two legs won: the set is hers, the leg counter of the set starts again
        assertEquals(1, anna.hundredPlusCount);
        assertEquals(0, anna.ton40Count);
        assertEquals(1, game.legCount);
        assertEquals(2, anna.missCount);
        assertFalse(game.gameOver);
        // In the second set, one leg each leaves the set open, so neither player has a second set
        // yet.
        winLeg(game, ben);
        winLeg(game, anna);
        assertEquals(0, ben.hundredPlusCount);
        assertFalse(game.gameOver);
        // This leg gives the first player two sets of two, which ends the match. The second
        // player's triplesHit went up on each of the five legs, won or lost.
        winLeg(game, anna);
        assertEquals(2, anna.hundredPlusCount);
        assertEquals(5, ben.triplesHit);
        assertTrue(game.gameOver);
    }

    @Test
    public void aDrawnSetCountAddsASet() {
        // With one leg per set, one set each plays out both sets with no winner. legsToWin then
        // reads 3, and one more leg decides.
        Game game = twoPlayers(2, 1);
        Player anna = game.players.get(0);
        Player ben = game.players.get(1);
        winLeg(game, anna);
        winLeg(game, ben);
        // each has one set of two: all sets played without a winner adds one
        assertEquals(1, anna.hundredPlusCount);
        assertEquals(1, ben.hundredPlusCount);
        assertEquals(3, game.legsToWin);
        assertFalse(game.gameOver);
        winLeg(game, ben);
        assertTrue(game.gameOver);
    }

    @Test
    public void copyKeepsTheStateButNotTheObjects() {
        Game game = twoPlayers(1, 3);
        // Treble 20, 20 and 5 make 85 for the first player, who then moves to index 1.
        visit(game, 20, 3, 20, 1, 5, 1);
        game.multiplierMode = 3;
        Game copy = new Game(game);
        assertEquals(game.players.get(1).remaining, copy.players.get(1).remaining);
        assertEquals(85, copy.players.get(1).legsWon);
        assertEquals(3, copy.multiplierMode);
        // The players are new objects, so setting remaining on the copy leaves the original at
        // 301.
        assertNotSame(game.players.get(0), copy.players.get(0));
        copy.players.get(0).remaining = 1;
        assertEquals(301, game.players.get(0).remaining);
    }
}
