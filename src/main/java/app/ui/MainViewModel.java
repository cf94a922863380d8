/*
 * Holds three lazy values, each built by a shared ViewModelFactory instance on its first access
 * and reused after that; interstitialFailed uses oneFactory and interstitialLoaded uses
 * zeroFactory.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainViewModel extends ViewModel {
    public final Lazy interstitialLoaded;
    public final Lazy interstitialFailed;
    public final Lazy lazyTwo;

    public MainViewModel() {
        ViewModelFactory oneFactory = ViewModelFactory.oneFactory;
        this.interstitialFailed = LazyKt.lazy(oneFactory);
        ViewModelFactory zeroFactory = ViewModelFactory.zeroFactory;
        this.interstitialLoaded = LazyKt.lazy(zeroFactory);
        ViewModelFactory twoFactory = ViewModelFactory.twoFactory;
        this.lazyTwo = LazyKt.lazy(twoFactory);
    }
}
