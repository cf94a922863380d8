/*
 * Click callback that records a hit. When invoked it reads enabled through
 * CricketScreens.readBoolean, and only if that returns true does it pass the stored score and
 * label to recordHit on the view model; otherwise nothing changes.
 */
package app.cricket;

import androidx.compose.runtime.State;

import cricket.ui.CricketScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalMessage extends Lambda implements Function0 {

    public final CricketViewModel viewModel;

    public final int score;

    public final String label;

    public final State enabled;

    public ConditionalMessage(CricketViewModel cricketViewModel, int score, String str, State enabled) {
        super(0);
        this.viewModel = cricketViewModel;
        this.score = score;
        this.label = str;
        this.enabled = enabled;
    }

    @Override // Function0
    public final Object invoke() {
        if (CricketScreens.readBoolean(this.enabled)) {
            this.viewModel.recordHit(this.score, this.label);
        }
        return Unit.INSTANCE;
    }
}
