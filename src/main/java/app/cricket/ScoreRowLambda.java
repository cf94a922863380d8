/*
 * Deferred call that, when invoked, passes the stored player list, CricketViewModel, active flag
 * and flags on to CricketScreens.PlayerList.
 */
package app.cricket;

import cricket.ui.CricketScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScoreRowLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $isActive;
    public final CricketViewModel $viewModel;
    public final List $this_PlayerList;

    public ScoreRowLambda(List list, CricketViewModel gameViewModel, boolean z, int i) {
        super(2);
        this.$this_PlayerList = list;
        this.$viewModel = gameViewModel;
        this.$isActive = z;
        this.$$changed = i;
    }

    /**
     * The int argument is unboxed and then dropped; only $$changed feeds the flags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        // Only the lowest bit is added to $$changed before L.t_2.j; 0 becomes 1 and 6 becomes 7.
        int updateChangedFlags = L.t_2.j(this.$$changed | 1);
        CricketScreens.PlayerList(this.$this_PlayerList, this.$viewModel, this.$isActive, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
