package app.ui;

import androidx.lifecycle.g0_2;

import Z4.i_2;

/**
 * Loaded and failed state are held separately, each built from its own ViewModelFactory
 * initializer.
 */
public final class AdsViewModel extends g0_2 {
    public final i_2 loaded = new i_2(ViewModelFactory.threeFactory);
    public final i_2 failed = new i_2(ViewModelFactory.fourFactory);
}
