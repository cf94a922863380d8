/*
 * Models one cricket player: a fixed id and name, a mutable score, a map from board number to hit
 * count, and throw counters. The constructor can swap in defaults through bit flags,
 * GameState.copy builds duplicates from these fields, and equality, hashing and toString cover all
 * seven fields.
 */
package app.cricket;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CricketPlayer {
    /**
     * Keys are board numbers and values are hit counts; the default map is a LinkedHashMap, so its
     * iteration runs 15 to 20 and then 25.
     */
    public final Map<Integer, Integer> hits;
    public final int id;
    public int highScoreTurn;
    public final String name;
    public int score;
    public int throwCount;
    public int throwsTotal;

    public CricketPlayer(int id, String name, int score, LinkedHashMap<Integer, Integer> hits, int throwCount, int defaults) {
        // Bit 4 of defaults resets score to 0, bit 8 replaces hits with zero counts for 15 to 20
        // and 25, and bit 16 resets throwCount. For example, defaults = 12 gives score 0 and the
        // default map.
        score = (defaults & 4) != 0 ? 0 : score;
        hits = (defaults & 8) != 0 ? MapsKt.linkedMapOf(new Pair[]{new Pair(15, 0), new Pair(16, 0), new Pair(17, 0), new Pair(18, 0), new Pair(19, 0), new Pair(20, 0), new Pair(25, 0)}) : hits;
        throwCount = (defaults & 16) != 0 ? 0 : throwCount;
        // The null checks run after the defaults, so a null hits is accepted when bit 8 is set;
        // otherwise a null name or hits throws here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(hits, "hits");
        this.id = id;
        this.name = name;
        this.score = score;
        this.hits = hits;
        this.throwCount = throwCount;
        // Both game counters start at zero whatever the flags are; callers that copy a player set
        // them afterwards.
        this.throwsTotal = 0;
        this.highScoreTurn = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CricketPlayer)) {
            return false;
        }
        CricketPlayer cricketPlayer = (CricketPlayer) obj;
        if (this.id != cricketPlayer.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cricketPlayer.name)) {
            return false;
        }
        if (this.score != cricketPlayer.score) {
            return false;
        }
        return Intrinsics.areEqual(this.hits, cricketPlayer.hits) && this.throwCount == cricketPlayer.throwCount && this.throwsTotal == cricketPlayer.throwsTotal && this.highScoreTurn == cricketPlayer.highScoreTurn;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over all fields. Score and the counters are mutable, so a
        // player's hash changes whenever they do, and a player must not be changed while held in a
        // hash-based set or used as a map key.
        int result = Integer.hashCode(this.id) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (Integer.hashCode(this.score) + result) * 31;
        result = (this.hits.hashCode() + result) * 31;
        result = (Integer.hashCode(this.throwCount) + result) * 31;
        result = (Integer.hashCode(this.throwsTotal) + result) * 31;
        return Integer.hashCode(this.highScoreTurn) + result;
    }

    @Override
    public final String toString() {
        // The text begins with PlayerCricket and labels throwCount as throws.
        StringBuilder sb = new StringBuilder("PlayerCricket(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", throws=");
        sb.append(this.throwCount);
        sb.append(", throwsTotal=");
        sb.append(this.throwsTotal);
        sb.append(", highScoreTurn=");
        sb.append(this.highScoreTurn);
        sb.append(")");
        return sb.toString();
    }
}
