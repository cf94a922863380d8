package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;

/**
 * There are five shared instances, variants 0 to 4. Every variant, any value above 3 included,
 * creates a new empty MutableLiveData on each call.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory threeFactory;
    public static final ViewModelFactory fourFactory;
    public static final ViewModelFactory zeroFactory;
    public static final ViewModelFactory twoFactory;
    public static final ViewModelFactory oneFactory;
    public final int variant;

    static {
        zeroFactory = new ViewModelFactory(0);
        oneFactory = new ViewModelFactory(1);
        twoFactory = new ViewModelFactory(2);
        threeFactory = new ViewModelFactory(3);
        fourFactory = new ViewModelFactory(4);
    }

    public ViewModelFactory(int variant) {
        super(0);
        this.variant = variant;
    }

    public final MutableLiveData create() {
        switch (this.variant) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return create();
            case 1:
                return create();
            case 2:
                return create();
            case 3:
                return create();
            default:
                return create();
        }
    }
}
