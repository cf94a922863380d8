package app.cricket;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Equality and the hash cover every field, including the mutable score and counters. A player
 * stored in a hash set or used as a map key must not change while it is stored there.
 */
public final class CricketPlayer {
    public final Map<Integer, Integer> hits;
    public final int id;
    public int highScoreTurn;
    public final String name;
    public int score;
    public int throwCount;
    public int throwsTotal;

    public CricketPlayer(int i, String str, int i2, LinkedHashMap<Integer, Integer> linkedHashMap, int i3, int i4) {
        // Bit 4 of i4 resets score to 0, bit 8 replaces hits with zero counts for 15 to 20 and 25,
        // and bit 16 resets throwCount. For example, i4 = 12 gives score 0 and the default map.
        i2 = (i4 & 4) != 0 ? 0 : i2;
        linkedHashMap = (i4 & 8) != 0 ? MapsKt.linkedMapOf(new Pair[]{new Pair(15, 0), new Pair(16, 0), new Pair(17, 0), new Pair(18, 0), new Pair(19, 0), new Pair(20, 0), new Pair(25, 0)}) : linkedHashMap;
        i3 = (i4 & 16) != 0 ? 0 : i3;
        // The null checks run after the defaults are applied, so a null hits is accepted when bit
        // 8 is set. A null name throws NullPointerException.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(linkedHashMap, "hits");
        this.id = i;
        this.name = str;
        this.score = i2;
        this.hits = linkedHashMap;
        this.throwCount = i3;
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
        int i = this.id;
        String str = this.name;
        int i2 = this.score;
        Map map = this.hits;
        int i3 = this.throwCount;
        int i4 = this.throwsTotal;
        int i5 = this.highScoreTurn;
        // The printed labels differ from the fields: the class prints as PlayerCricket, and
        // throwCount prints as throws.
        StringBuilder sb = new StringBuilder("PlayerCricket(id=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str);
        sb.append(", score=");
        sb.append(i2);
        sb.append(", hits=");
        sb.append(map);
        sb.append(", throws=");
        sb.append(i3);
        sb.append(", throwsTotal=");
        sb.append(i4);
        sb.append(", highScoreTurn=");
        sb.append(i5);
        sb.append(")");
        return sb.toString();
    }
}
