/*
 * Emits the game screen body: a column holding a row with the current player's score line and the
 * list of other players, followed by the scoreboard. Every value is read from the State objects
 * passed in, so the content follows their changes. The column and the row are each laid out by the
 * same inlined sequence of composer calls: open a group, prepare the node, set the measure policy,
 * locals and composite key, then emit the children. When the change mask and A() allow, the whole
 * body is replaced by a call to N().
 */
package app.cricket;

import B.L_2;
import B.M_2;
import B.N_2;

import L.L0_2;
import L.u0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import cricket.ui.CricketScreens;
import app.ad.W0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameScreenContent extends Lambda implements Function2 {

    public final State currentPlayer;

    public final State labelText;

    public final State primaryCount;

    public final State secondaryCount;

    public final State otherPlayers;

    public final CricketViewModel viewModel;

    public GameScreenContent(MutableState currentPlayer, MutableState labelText, MutableState primaryCount, MutableState secondaryCount, MutableState otherPlayers, CricketViewModel cricketViewModel) {
        super(2);
        this.currentPlayer = currentPlayer;
        this.labelText = labelText;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.otherPlayers = otherPlayers;
        this.viewModel = cricketViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        L.m_2 composer = (L.m_2) p0;
        L.r_2 skippingComposer;
        if ((((Number) p1).intValue() & 11) == 2 && (skippingComposer = (L.r_2) composer).A()) {
            skippingComposer.N();
        } else {
            // Scrollable column that holds a row with the players and, below it, the scoreboard
            Y.q_2 columnModifier = androidx.compose.foundation.a_2.f(Y.n_2.b, androidx.compose.foundation.a_2.d(composer));
            L.r_2 composerImpl = (L.r_2) composer;
            composerImpl.S(-483455358);
            r0.w_2 columnPolicy = B.r_2.a(B.j_2.c, Y.b_2.F, composerImpl);
            composerImpl.S(-1323940314);
            int columnKey = composerImpl.N;
            u0_2 columnLocals = composerImpl.p();
            t0.j_2.x_3.getClass();
            t0.h_2 nodeFactory = t0.i_2.b;
            T.d_2 columnContent = androidx.compose.ui.layout.a_2.h(columnModifier);
            // The applier check is computed once and reused for the row. When composerImpl.a is
            // not an L.d_2, t5.z_2.s() is called and the throw ends the method.
            boolean hasValidApplier = composerImpl.a instanceof L.d_2;
            if (!hasValidApplier) {
                t5.z_2.s();
                throw null;
            }
            composerImpl.U();
            // When M_3 is true the node factory is passed to o(); otherwise g0() is called
            // instead. The setters below run in both cases.
            if (composerImpl.M_3) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.g0();
            }
            t0.g_2 setMeasurePolicy = t0.i_2.e;
            U2.w_2.s(composerImpl, columnPolicy, setMeasurePolicy);
            t0.g_2 setLocals = t0.i_2.d;
            U2.w_2.s(composerImpl, columnLocals, setLocals);
            t0.g_2 setCompositeKey = t0.i_2.f;
            // The composite key is written only when M_3 is true or J() no longer equals
            // columnKey, so an unchanged key is not written again.
            if (composerImpl.M_3 || !Intrinsics.areEqual(composerImpl.J(), columnKey)) {
                W0_2.i(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            A2.c_2.p(0, columnContent, new L0_2(composerImpl), composerImpl, 2058660585);
            Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.a, 0.0f, 0.0f, 32, 7);
            composerImpl.S(693286680);
            r0.w_2 rowPolicy = L_2.a(B.j_2.a, Y.b_2.C, composerImpl);
            composerImpl.S(-1323940314);
            int rowKey = composerImpl.N;
            u0_2 rowLocals = composerImpl.p();
            T.d_2 rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
            if (!hasValidApplier) {
                t5.z_2.s();
                throw null;
            }
            composerImpl.U();
            if (composerImpl.M_3) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.g0();
            }
            U2.w_2.s(composerImpl, rowPolicy, setMeasurePolicy);
            U2.w_2.s(composerImpl, rowLocals, setLocals);
            if (composerImpl.M_3 || !Intrinsics.areEqual(composerImpl.J(), rowKey)) {
                W0_2.i(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            A2.c_2.p(0, rowContent, new L0_2(composerImpl), composerImpl, 2058660585);
            N_2 rowScope = N_2.a;
            State currentPlayerState = this.currentPlayer;
            CricketPlayer cricketPlayer = (CricketPlayer) currentPlayerState.getValue();
            composerImpl.S(304475167);
            // PlayerScoreRow is emitted only for a non-null current player, inside its own group
            // between S(304475167) and t(false).
            if (cricketPlayer != null) {
                CricketScreens.PlayerScoreRow(cricketPlayer, (String) this.labelText.getValue(), (Integer) this.primaryCount.getValue(), (Integer) this.secondaryCount.getValue(), composerImpl, 8);
            }
            composerImpl.t(false);
            List players = (List) this.otherPlayers.getValue();
            CricketPlayer shownPlayer = (CricketPlayer) currentPlayerState.getValue();
            // The current player's index in the list, as OtherPlayersList takes it.
            CricketScreens.OtherPlayersList(players, Math.max(players.indexOf(shownPlayer), 0), M_2.a(rowScope), composerImpl, 8, 0);
            W0_2.k(composerImpl, false, true, false, false);
            // The current player is read again here. The scoreboard, which takes the whole view
            // model, appears only while that value is non-null.
            CricketPlayer cricketPlayer2 = (CricketPlayer) currentPlayerState.getValue();
            composerImpl.S(1860826180);
            if (cricketPlayer2 != null) {
                CricketScreens.PlayerScoreboard(this.viewModel, composerImpl, 8);
            }
            W0_2.k(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        return Unit.INSTANCE;
    }
}
