/*
 * Deferred call that, when invoked, passes the stored list, selected index, modifier and flags on
 * to CricketScreens.OtherPlayersList.
 */
package app.cricket;

import cricket.ui.CricketScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerGridLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Y.q_2 $modifier;
    public final int $selectedIndex;
    public final List $this_PlayerGrid;

    public PlayerGridLambda(List list, int i, Y.q_2 modifier, int i2, int i3) {
        super(2);
        this.$this_PlayerGrid = list;
        this.$selectedIndex = i;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * The int argument is unboxed but not used; the flags come from $$changed instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of $$changed before L.t_2.j, for example 4 becomes 5, while
        // $$default is passed through unchanged.
        int updateChangedFlags = L.t_2.j(this.$$changed | 1);
        CricketScreens.OtherPlayersList(this.$this_PlayerGrid, this.$selectedIndex, this.$modifier, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
