package app.ui;

import androidx.lifecycle.g0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loaded and failed state are held separately, each built from its own ViewModelFactory
 * initializer.
 */
public final class AdsViewModel extends g0_2 {
    public final Lazy loaded = LazyKt.lazy(ViewModelFactory.threeFactory);
    public final Lazy failed = LazyKt.lazy(ViewModelFactory.fourFactory);
}
