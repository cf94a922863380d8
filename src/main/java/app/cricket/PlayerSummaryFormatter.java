/*
 * Formats one player as a single line of name, score and hits map; GameState.describeResult uses
 * the shared INSTANCE to produce one line per player.
 */
package app.cricket;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerSummaryFormatter extends Lambda implements Function1 {
    public static final PlayerSummaryFormatter INSTANCE = new PlayerSummaryFormatter(1);

    public PlayerSummaryFormatter(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CricketPlayer cricketPlayer = (CricketPlayer) obj;
        Intrinsics.checkNotNullParameter(cricketPlayer, "player");
        // For example name P1, score 40 and hits {15=3, 20=1} give "P1: Score=40, Hits={15=3,
        // 20=1}".
        return cricketPlayer.name + ": Score=" + cricketPlayer.score + ", Hits=" + cricketPlayer.hits;
    }
}
