package app.ui;

import androidx.lifecycle.ViewModel;

/**
 * Each field wraps a different shared factory. create returns a new MutableLiveData on each call.
 */
public final class MainViewModel extends ViewModel {
    public final Z4.i_2 interstitialLoaded;
    public final Z4.i_2 interstitialFailed;
    public final Z4.i_2 lazyTwo;

    public MainViewModel() {
        ViewModelFactory oneFactory = ViewModelFactory.oneFactory;
        this.interstitialFailed = new Z4.i_2(oneFactory);
        ViewModelFactory zeroFactory = ViewModelFactory.zeroFactory;
        this.interstitialLoaded = new Z4.i_2(zeroFactory);
        ViewModelFactory twoFactory = ViewModelFactory.twoFactory;
        this.lazyTwo = new Z4.i_2(twoFactory);
    }
}
