package app.ui;

import androidx.lifecycle.ViewModel;

/**
 * Each field wraps a different shared factory. create returns a new MutableLiveData on each call.
 */
public final class MainViewModel extends ViewModel {
    public final Z4.i_2 lazyZero;
    public final Z4.i_2 lazyOne;
    public final Z4.i_2 lazyTwo;

    public MainViewModel() {
        ViewModelFactory oneFactory = ViewModelFactory.oneFactory;
        this.lazyOne = new Z4.i_2(oneFactory);
        ViewModelFactory zeroFactory = ViewModelFactory.zeroFactory;
        this.lazyZero = new Z4.i_2(zeroFactory);
        ViewModelFactory twoFactory = ViewModelFactory.twoFactory;
        this.lazyTwo = new Z4.i_2(twoFactory);
    }
}
