/*
 * Holds a cricket match: the ordered players, whose turn it is, and the finished, tie and winner
 * fields. findWinner scans the players for one who has closed all numbers and is not behind on
 * score. copy produces a duplicate with new player objects and hit maps. describeResult turns the
 * state into text: a result line once finished, or one summary line per player before that.
 */
package app.cricket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameState {
    /**
     * Index into players used by currentPlayer; it has to stay between 0 and players.size() - 1.
     */
    public int currentIndex;
    public boolean finished;
    public final List<CricketPlayer> players;
    public boolean tie;
    public CricketPlayer winner;

    public GameState(ArrayList<CricketPlayer> arrayList) {
        // The list is kept as given, not copied, so later changes the caller makes to it show
        // here.
        this.players = arrayList;
    }

    // A player wins once every number is closed (three hits) and no other player has a higher score.
    public final CricketPlayer findWinner() {
        // Players are tried in list order and the first qualifier is returned, so when two closed
        // players share the top score, the earlier one wins.
        List list = this.players;
        outer:
        for (CricketPlayer cricketPlayer : (List<CricketPlayer>) list) {
            ArrayList arrayList = new ArrayList();
            // Other players are picked out by equals, which compares every field, so a second
            // player identical in all fields is also left out of the score comparison.
            for (Object obj : list) {
                if (!Intrinsics.areEqual((CricketPlayer) obj, cricketPlayer)) {
                    arrayList.add(obj);
                }
            }
            cricketPlayer.getClass();
            Map map = cricketPlayer.hits;
            // An empty hits map passes this check, as does one where every count is 3 or more; for
            // example {15=3, 20=2} fails on 20.
            if (!map.isEmpty()) {
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    if (((Number) ((Map.Entry) it.next()).getValue()).intValue() < 3) {
                        continue outer;
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // Equal scores do not disqualify; only a strictly higher score elsewhere does.
                    // Scores of 40 and 40 leave both players eligible.
                    if (cricketPlayer.score < ((CricketPlayer) it2.next()).score) {
                        continue outer;
                    }
                }
            }
            return cricketPlayer;
        }
        // Null means nobody qualifies yet.
        return null;
    }

    public final GameState copy() {
        Iterable iterable = this.players;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CricketPlayer cricketPlayer = (CricketPlayer) it.next();
            Map map = cricketPlayer.hits;
            Intrinsics.checkNotNullParameter(map, "<this>");
            // The value 96 sets none of bits 4, 8 or 16, so the given score, hits and throwCount
            // are all used; the constructor zeroes the two game counters, so they are copied after.
            CricketPlayer playerCopy = new CricketPlayer(cricketPlayer.id, cricketPlayer.name, cricketPlayer.score, new LinkedHashMap(map), cricketPlayer.throwCount, 96);
            playerCopy.throwsTotal = cricketPlayer.throwsTotal;
            playerCopy.highScoreTurn = cricketPlayer.highScoreTurn;
            arrayList.add(playerCopy);
        }
        GameState gameState = new GameState(arrayList);
        gameState.currentIndex = this.currentIndex;
        gameState.finished = this.finished;
        CricketPlayer winner = this.winner;
        // The winner gets its own new object with a fresh hits map, not a reference to one of the
        // copied list entries.
        CricketPlayer winnerCopy = null;
        if (winner != null) {
            Map winnerHits = winner.hits;
            Intrinsics.checkNotNullParameter(winnerHits, "<this>");
            winnerCopy = new CricketPlayer(winner.id, winner.name, winner.score, new LinkedHashMap(winnerHits), winner.throwCount, 96);
        }
        gameState.winner = winnerCopy;
        gameState.tie = this.tie;
        return gameState;
    }

    public final CricketPlayer currentPlayer() {
        // Throws IndexOutOfBoundsException if currentIndex is outside the list.
        return (CricketPlayer) this.players.get(this.currentIndex);
    }

    public final String describeResult() {
        String concat;
        if (this.finished) {
            if (this.tie) {
                concat = "The game is a tie.";
            } else {
                CricketPlayer cricketPlayer = this.winner;
                // If the game is finished without a tie while winner is still null, string
                // concatenation yields "Winner: null".
                concat = "Winner: " + (cricketPlayer != null ? cricketPlayer.name : null);
            }
            return concat;
        }
        // Before the game finishes, players and PlayerSummaryFormatter.INSTANCE go to CollectionsKt.joinToString
        // together with "\n".
        return CollectionsKt.joinToString(this.players, "\n", "", "", -1, "...", PlayerSummaryFormatter.INSTANCE);
    }
}
