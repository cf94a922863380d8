/*
 * Draws one player's statistics card from a player, a stats map and a position number. It lays out
 * a block holding a row with the position and the name, then the score, total throws, one row per
 * hit-count entry drawn with CricketScreens.HitsRow, percentages per number, and three more stats
 * lines. Each stats text is pulled from $stats by a fixed key. A missing key prints as null,
 * because Map.get returns null and string concatenation renders it as "null".
 */
package app.cricket;


import cricket.ui.CricketScreens;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ad.W0_2;

public final class GameStatsCard extends Lambda implements Function3 {
    /**
     * Position shown before the name as a number followed by a dot.
     */
    public final int $i;
    public final CricketPlayer $player;
    /**
     * Values are read under the keys Total Throws, Hit Rate Per Number, Average Score Per Throw,
     * Successful Closures and High Score Turn; only Hit Rate Per Number is read as a nested map.
     */
    public final Map $stats;

    public GameStatsCard(CricketPlayer cricketPlayer, Map map, int i) {
        super(3);
        this.$player = cricketPlayer;
        this.$stats = map;
        this.$i = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.s_2 columnScope = (B.s_2) obj;
        L.m_2 composer = (L.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Only when (intValue & 81) equals 16 and A() reports true does the card return early
        // without drawing; intValue 16 checks A(), while intValue 17 always draws.
        if ((intValue & 81) == 16) {
            L.r_2 composerImpl = (L.r_2) composer;
            if (composerImpl.A()) {
                composerImpl.N();
                return Unit.INSTANCE;
            }
        }
        Y.n_2 companion = Y.n_2.b;
        // This modifier, built from companion and 16, is the one handed to
        // androidx.compose.ui.layout.a_2.h for the outer block below.
        Y.q_2 padding = androidx.compose.foundation.layout.a_2.h(companion, 16);
        L.r_2 composerImpl2 = (L.r_2) composer;
        composerImpl2.S(-483455358);
        r0.w_2 measurePolicy = B.r_2.a(B.j_2.c, Y.b_2.F, composerImpl2);
        composerImpl2.S(-1323940314);
        int i = composerImpl2.N;
        L.u0_2 currentCompositionLocalMap = composerImpl2.p();
        t0.j_2.x_3.getClass();
        t0.h_2 function0 = t0.i_2.b;
        T.d_2 materializerOf = androidx.compose.ui.layout.a_2.h(padding);
        // If field a is not an L.d_2, t5.z_2.s() runs and, should it return, throw null raises a
        // NullPointerException, so nothing below is drawn.
        if (!(composerImpl2.a instanceof L.d_2)) {
            t5.z_2.s();
            throw null;
        }
        composerImpl2.U();
        // M_3 selects between o(function0) and g0(); the same choice repeats for every nested
        // block below.
        if (composerImpl2.M_3) {
            composerImpl2.o(function0);
        } else {
            composerImpl2.g0();
        }
        t0.g_2 function2 = t0.i_2.e;
        U2.w_2.s(composerImpl2, measurePolicy, function2);
        t0.g_2 function22 = t0.i_2.d;
        U2.w_2.s(composerImpl2, currentCompositionLocalMap, function22);
        t0.g_2 function23 = t0.i_2.f;
        // W0_2.i runs when M_3 is set or when J() differs from the boxed value of N read above.
        if (composerImpl2.M_3 || !Intrinsics.areEqual(composerImpl2.J(), Integer.valueOf(i))) {
            W0_2.i(i, composerImpl2, i, function23);
        }
        materializerOf.f(new L.L0_2(composerImpl2), composerImpl2, 0);
        composerImpl2.S(2058660585);
        // The inner row uses the static fillMaxWidth modifier and B.j_2.d, and holds the position
        // label and the name.
        Y.q_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
        B.d_2 companion2 = B.j_2.d;
        composerImpl2.S(693286680);
        r0.w_2 measurePolicy2 = B.L_2.a(companion2, Y.b_2.C, composerImpl2);
        composerImpl2.S(-1323940314);
        int i2 = composerImpl2.N;
        L.u0_2 currentCompositionLocalMap2 = composerImpl2.p();
        T.d_2 materializerOf2 = androidx.compose.ui.layout.a_2.h(fillMaxWidth);
        if (!(composerImpl2.a instanceof L.d_2)) {
            t5.z_2.s();
            throw null;
        }
        composerImpl2.U();
        if (composerImpl2.M_3) {
            composerImpl2.o(function0);
        } else {
            composerImpl2.g0();
        }
        U2.w_2.s(composerImpl2, measurePolicy2, function2);
        U2.w_2.s(composerImpl2, currentCompositionLocalMap2, function22);
        if (composerImpl2.M_3 || !Intrinsics.areEqual(composerImpl2.J(), Integer.valueOf(i2))) {
            W0_2.i(i2, composerImpl2, i2, function23);
        }
        materializerOf2.f(new L.L0_2(composerImpl2), composerImpl2, 0);
        composerImpl2.S(2058660585);
        StringBuilder sb = new StringBuilder();
        // For example, $i = 3 gives the label "3.".
        sb.append(this.$i + ".");
        String sb2 = sb.toString();
        L.g1_2 providableCompositionLocal = J.z0_2.a;
        // The label and the name share the text style read from J.z0_2.a; only the label gets a
        // modifier built from companion with 0, 8, 0, 11.
        J.w0_2.b(sb2, androidx.compose.foundation.layout.a_2.j(companion, 0, 8, 0, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal)).g, composerImpl2, 48, 0, 65532);
        J.w0_2.b(this.$player.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal)).g, composerImpl2, 0, 0, 65534);
        // The same sequence of false, true, false, false ends each of the three nested blocks in
        // this method.
        composerImpl2.t(false);
        composerImpl2.t(true);
        composerImpl2.t(false);
        composerImpl2.t(false);
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.c(8), composerImpl2);
        J.w0_2.b("Score: " + this.$player.score, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal)).g, composerImpl2, 0, 0, 65534);
        J.w0_2.b("Total Throws: " + this.$stats.get("Total Throws"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal)).g, composerImpl2, 0, 0, 65534);
        J.w0_2.b("Hits:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal)).g, composerImpl2, 6, 0, 65534);
        composerImpl2.S(1221446763);
        // One row per entry in the player's hits map, in that map's iteration order. With the
        // constructor's default map this runs 15 to 20 and then 25, for example "20: " followed by
        // HitsRow for the count.
        for (Map.Entry entry : this.$player.hits.entrySet()) {
            int intValue2 = ((Number) entry.getKey()).intValue();
            int intValue3 = ((Number) entry.getValue()).intValue();
            Y.h_2 vertical = Y.b_2.D;
            composerImpl2.S(693286680);
            r0.w_2 measurePolicy3 = B.L_2.a(B.j_2.a, vertical, composerImpl2);
            composerImpl2.S(-1323940314);
            int i3 = composerImpl2.N;
            L.u0_2 currentCompositionLocalMap3 = composerImpl2.p();
            t0.j_2.x_3.getClass();
            t0.h_2 function02 = t0.i_2.b;
            T.d_2 materializerOf3 = androidx.compose.ui.layout.a_2.h(companion);
            if (!(composerImpl2.a instanceof L.d_2)) {
                t5.z_2.s();
                throw null;
            }
            composerImpl2.U();
            if (composerImpl2.M_3) {
                composerImpl2.o(function02);
            } else {
                composerImpl2.g0();
            }
            U2.w_2.s(composerImpl2, measurePolicy3, t0.i_2.e);
            U2.w_2.s(composerImpl2, currentCompositionLocalMap3, t0.i_2.d);
            t0.g_2 function24 = t0.i_2.f;
            if (composerImpl2.M_3 || !Intrinsics.areEqual(composerImpl2.J(), Integer.valueOf(i3))) {
                W0_2.i(i3, composerImpl2, i3, function24);
            }
            materializerOf3.f(new L.L0_2(composerImpl2), composerImpl2, 0);
            composerImpl2.S(2058660585);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(intValue2);
            sb3.append(": ");
            J.w0_2.b(sb3.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(J.z0_2.a)).g, composerImpl2, 0, 0, 65534);
            // HitsRow gets the raw count, for example 2 for two hits on the number.
            CricketScreens.HitsRow(intValue3, composerImpl2, 0);
            composerImpl2.t(false);
            composerImpl2.t(true);
            composerImpl2.t(false);
            composerImpl2.t(false);
        }
        composerImpl2.t(false);
        J.w0_2.b("Hit Rate Per Number: ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(J.z0_2.a)).g, composerImpl2, 6, 0, 65534);
        Object obj4 = this.$stats.get("Hit Rate Per Number");
        // Anything under this key that is not a Map, including a missing entry, skips the
        // percentage lines entirely.
        Map map = obj4 instanceof Map ? (Map) obj4 : null;
        composerImpl2.S(1221447218);
        if (map != null) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                int intValue4 = ((Number) entry2.getKey()).intValue();
                // The stored fraction is scaled to a percentage and printed with two decimals and
                // a percent sign: 0.375 becomes 37.5 and then "37.50%". String.format here uses
                // the default locale, so the decimal mark can be a comma.
                float floatValue = ((Number) entry2.getValue()).floatValue() * 100;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(intValue4);
                sb4.append(": ");
                Object[] objArr = {Float.valueOf(floatValue)};
                String format = String.format("%.2f%%", Arrays.copyOf(objArr, objArr.length));
                sb4.append(format);
                J.w0_2.b(sb4.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(J.z0_2.a)).g, composerImpl2, 0, 0, 65534);
            }
        }
        composerImpl2.t(false);
        L.g1_2 providableCompositionLocal2 = J.z0_2.a;
        // These three values are printed exactly as stored, with no formatting, so rounding
        // depends on how $stats was filled.
        J.w0_2.b("Average Score Per Throw: " + this.$stats.get("Average Score Per Throw"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal2)).g, composerImpl2, 0, 0, 65534);
        J.w0_2.b("Successful Closures: " + this.$stats.get("Successful Closures"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal2)).g, composerImpl2, 0, 0, 65534);
        J.w0_2.b("High Score Turn: " + this.$stats.get("High Score Turn"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.y0_2) composerImpl2.m(providableCompositionLocal2)).g, composerImpl2, 0, 0, 65534);
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.c(8), composerImpl2);
        // This closing sequence matches the one used after the name row, here for the block begun
        // with S(-483455358).
        composerImpl2.t(false);
        composerImpl2.t(true);
        composerImpl2.t(false);
        composerImpl2.t(false);
        return Unit.INSTANCE;
    }
}
