package app.cricket;

import androidx.compose.runtime.State;

import cricket.ui.CricketScreens;

/**
 * Click action that records a hit with the stored score and label.
 */
public final class ConditionalMessage extends k5.h_2 implements j5.a_2 {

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

    @Override // j5.a_2
    public final Object c() {
        // Enabled is read at click time, so a hit is recorded only while it is true.
        if (CricketScreens.readBoolean(this.enabled)) {
            this.viewModel.recordHit(this.score, this.label);
        }
        return Z4.l_2.a;
    }
}
