/*
 * Deferred call with two modes set by which constructor runs: mode 0 calls
 * CricketScreens.AnimatePlayer with a TransitionStyle, and mode 1 calls
 * CricketScreens.PlayerStatsCard with a modifier. Both pass the player, index and
 * CricketViewModel; the three remaining fields change meaning with the mode.
 */
package app.cricket;

import cricket.ui.CricketScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TransitionLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final CricketPlayer $player;
    public final int $index;
    public final CricketViewModel $viewModel;
    /**
     * Mode 0 passes this to AnimatePlayer as a plain argument; mode 1 uses it as the flags source.
     */
    public final int $argOrChanged;
    /**
     * Holds a TransitionStyle in mode 0 and a Y.q_2 in mode 1; the cast in invoke relies on that
     * pairing.
     */
    public final Object $styleOrModifier;
    /**
     * Mode 0 uses this as the flags source; mode 1 passes it through unchanged as the last
     * argument.
     */
    public final int $changedOrDefault;

    public TransitionLambda(CricketPlayer cricketPlayer, int i, CricketViewModel gameViewModel, int i2, TransitionStyle transitionStyle, int i3) {
        super(2);
        this.$r8$classId = 0;
        this.$player = cricketPlayer;
        this.$index = i;
        this.$viewModel = gameViewModel;
        this.$argOrChanged = i2;
        this.$styleOrModifier = transitionStyle;
        this.$changedOrDefault = i3;
    }

    /**
     * Unlike the first constructor, the object comes before both ints; i2 is still stored in
     * $argOrChanged, but here it serves as the flags.
     */
    public TransitionLambda(CricketPlayer cricketPlayer, int i, CricketViewModel gameViewModel, Y.q_2 modifier, int i2, int i3) {
        super(2);
        this.$r8$classId = 1;
        this.$player = cricketPlayer;
        this.$index = i;
        this.$viewModel = gameViewModel;
        this.$styleOrModifier = modifier;
        this.$argOrChanged = i2;
        this.$changedOrDefault = i3;
    }

    public final void invoke(L.m_2 composer, int i) {
        int classId = this.$r8$classId;
        Object obj = this.$styleOrModifier;
        switch (classId) {
            case 0: {
                TransitionStyle transitionStyle = (TransitionStyle) obj;
                // The lowest bit is added before L.t_2.j, so for example 2 becomes 3.
                int updateChangedFlags = L.t_2.j(this.$changedOrDefault | 1);
                CricketScreens.AnimatePlayer(this.$player, this.$index, this.$viewModel, this.$argOrChanged, transitionStyle, composer, updateChangedFlags);
                return;
            }
            default: {
                Y.q_2 modifier = (Y.q_2) obj;
                int updateChangedFlags = L.t_2.j(this.$argOrChanged | 1);
                CricketScreens.PlayerStatsCard(this.$player, this.$index, this.$viewModel, modifier, composer, updateChangedFlags, this.$changedOrDefault);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                invoke((L.m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((L.m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
