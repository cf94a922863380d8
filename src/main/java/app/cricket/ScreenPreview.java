/*
 * Re-runs CricketScreens.HitsRow with the stored hits and change mask. The mask passed to invoke
 * is unboxed but not used.
 */
package app.cricket;

import cricket.ui.CricketScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenPreview extends Lambda implements Function2 {

    public final int hits;

    public final int changed;

    public ScreenPreview(int hits, int changed) {
        super(2);
        this.hits = hits;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        L.m_2 composer = (L.m_2) p0;
        ((Number) p1).intValue();
        // The stored mask gets bit 1 set before L.t_2.j, so changed = 6 becomes 7.
        int updatedChanged = L.t_2.j(this.changed | 1);
        CricketScreens.HitsRow(this.hits, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
