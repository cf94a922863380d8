/*
 * Zero-argument Kotlin function objects that each produce a new I_2 when invoked, used as the
 * initializers for LazyKt.lazy in MainViewModel. Five shared instances differ only in variant, and
 * every branch of invoke and create returns a fresh I_2, so the variant does not change the
 * result.
 */
package app.ui;

import androidx.lifecycle.I_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory threeFactory;
    public static final ViewModelFactory fourFactory;
    public static final ViewModelFactory zeroFactory;
    public static final ViewModelFactory twoFactory;
    public static final ViewModelFactory oneFactory;
    /**
     * Set once; only selects a switch branch.
     */
    public final int variant;

    static {
        zeroFactory = new ViewModelFactory(0);
        oneFactory = new ViewModelFactory(1);
        twoFactory = new ViewModelFactory(2);
        threeFactory = new ViewModelFactory(3);
        fourFactory = new ViewModelFactory(4);
    }

    public ViewModelFactory(int variant) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = variant;
    }

    /**
     * Builds a new object on every call; a Lazy holding this factory calls it only once.
     */
    public final I_2 create() {
        switch (this.variant) {
            case 0:
                return new I_2();
            case 1:
                return new I_2();
            case 2:
                return new I_2();
            case 3:
                return new I_2();
            default:
                return new I_2();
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
