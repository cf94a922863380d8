/*
 * Holds two values that are created lazily from ViewModelFactory factories when first read.
 */
package app.ui;


import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;

public final class AdsViewModel extends ViewModel {
    public final Lazy loaded = LazyKt.lazy(ViewModelFactory.threeFactory);
    public final Lazy failed = LazyKt.lazy(ViewModelFactory.fourFactory);
}
