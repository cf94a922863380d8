/*
 * Click callbacks for the outcome of one dart, chosen by kind: 0 records a 25 with an empty label,
 * 1 records a 25 labelled "D", 2 records a miss, and any other value calls undo2. Each acts only
 * while the enabled state is true. Kinds 0 and 1 read it through CricketScreens.readBoolean, while
 * the others cast its value directly.
 */
package app.cricket;

import androidx.compose.runtime.State;

import cricket.ui.CricketScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepAdvancer extends Lambda implements Function0 {

    public final int kind;

    public final CricketViewModel viewModel;

    public final State enabled;

    public StepAdvancer(CricketViewModel cricketViewModel, State enabled, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = cricketViewModel;
        this.enabled = enabled;
    }

    public final void advanceStep() {
        switch (this.kind) {
            case 0:
                if (CricketScreens.readBoolean(this.enabled)) {
                    this.viewModel.recordHit(25, "");
                }
                return;
            case 1:
                if (CricketScreens.readBoolean(this.enabled)) {
                    this.viewModel.recordHit(25, "D");
                }
                return;
            case 2:
                if (((Boolean) this.enabled.getValue()).booleanValue()) {
                    CricketViewModel cricketViewModel = this.viewModel;
                    GameState game = cricketViewModel.currentGame;
                    // currentGame must be set before a miss is recorded. It is re-read and checked
                    // before each use, and an unset value throws
                    // UninitializedPropertyAccessException.
                    if (game == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentGame");
                        throw null;
                    }
                    // Once publicFinished holds TRUE, a miss changes nothing; a null or FALSE
                    // value lets it through.
                    if (!Intrinsics.areEqual(cricketViewModel.publicFinished.getValue(), Boolean.TRUE)) {
                        // The copy goes into history before any count changes, so the saved entry
                        // holds the game as it was before this miss.
                        cricketViewModel.history.add(game.copy());
                        GameState game1 = cricketViewModel.currentGame;
                        if (game1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentGame");
                            throw null;
                        }
                        // A miss counts as a dart of this turn (throwCount) and of the game (throwsTotal).
                        game1.currentPlayer().throwCount++;
                        GameState game2 = cricketViewModel.currentGame;
                        if (game2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentGame");
                            throw null;
                        }
                        game2.currentPlayer().throwsTotal++;
                        // The game and player states are published after both counts are raised,
                        // and advanceTurn runs last of the four calls.
                        cricketViewModel.publishGameState();
                        cricketViewModel.publishPlayerState();
                        cricketViewModel.updateCanThrow();
                        cricketViewModel.advanceTurn();
                    }
                }
                return;
            default:
                if (((Boolean) this.enabled.getValue()).booleanValue()) {
                    this.viewModel.undo2();
                }
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                advanceStep();
                return Unit.INSTANCE;
            case 1:
                advanceStep();
                return Unit.INSTANCE;
            case 2:
                advanceStep();
                return Unit.INSTANCE;
            default:
                advanceStep();
                return Unit.INSTANCE;
        }
    }
}
