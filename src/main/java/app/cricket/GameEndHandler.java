/*
 * Callback run when a game ends. Kind 0 marks the view model busy, clears gameWon, stores a sorted
 * copy of the player list in hitResult and records two timing values. Any other kind clears
 * gameWon and calls undo2. Both paths write straight into the view model's state holders, and
 * invoke returns Unit.
 */
package app.cricket;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u0.N_2;

public final class GameEndHandler extends Lambda implements Function0 {

    public final int kind;

    public final CricketViewModel viewModel;

    public GameEndHandler(CricketViewModel cricketViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = cricketViewModel;
    }

    public final void finishRound() {
        switch (this.kind) {
            case 0:
                CricketViewModel cricketViewModel = this.viewModel;
                cricketViewModel.busy.setValue(Boolean.TRUE);
                cricketViewModel.gameWon.setValue(Boolean.FALSE);
                List list = (List) cricketViewModel.publicPlayers.getValue();
                // hitResult receives a new list sorted by CollectionsKt.sortedWith, or null when
                // publicPlayers holds no list.
                cricketViewModel.hitResult.setValue(list != null ? CollectionsKt.sortedWith(list, new N_2(new t0.n_2(11), 1)) : null);
                long currentTimeMillis = System.currentTimeMillis();
                cricketViewModel.timeFrom = currentTimeMillis;
                // timeTo is the current time minus lastUpdate, for example 5000 - 2000 = 3000.
                cricketViewModel.timeTo = currentTimeMillis - cricketViewModel.lastUpdate;
                return;
            default:
                CricketViewModel cricketViewModel2 = this.viewModel;
                cricketViewModel2.gameWon.setValue(Boolean.FALSE);
                cricketViewModel2.undo2();
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                finishRound();
                return Unit.INSTANCE;
            default:
                finishRound();
                return Unit.INSTANCE;
        }
    }
}
