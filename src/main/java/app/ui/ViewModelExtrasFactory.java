/*
 * A Function0 that returns the host activity's default view model creation extras. invoke forwards
 * to createCreationExtras, and every case of both switches calls getDefaultViewModelCreationExtras
 * on owner, so $switchIndex has no effect on the result.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the default view model creation extras of the host.
 */
public final class ViewModelExtrasFactory extends Lambda implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 4 take the default branches, which act the same as
     * the numbered ones.
     */
    public final int $switchIndex;
    public final androidx.activity.ComponentActivity owner;

    public ViewModelExtrasFactory(androidx.activity.ComponentActivity hostActivity, int i6) {
        // Lambda's constructor takes the arity, 0 here to match Function0.
        super(0);
        $switchIndex = i6;
        owner = hostActivity;
    }

    @Override // Function0
    public final Object invoke() {
        switch($switchIndex) {
            case 0:
                return this.createCreationExtras();
            case 1:
                return this.createCreationExtras();
            case 2:
                return this.createCreationExtras();
            case 3:
                return this.createCreationExtras();
            case 4:
                return this.createCreationExtras();
            default:
                return this.createCreationExtras();
        }
    }

    /**
     * The extras are fetched from the activity on each call rather than cached, so owner must be
     * set and still usable when invoke runs.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras createCreationExtras() {
        switch($switchIndex) {
            case 0:
                androidx.activity.ComponentActivity hostActivity = owner;
                return hostActivity.getDefaultViewModelCreationExtras();
            case 1:
                androidx.activity.ComponentActivity hostActivity2 = owner;
                return hostActivity2.getDefaultViewModelCreationExtras();
            case 2:
                androidx.activity.ComponentActivity hostActivity3 = owner;
                return hostActivity3.getDefaultViewModelCreationExtras();
            case 3:
                androidx.activity.ComponentActivity hostActivity4 = owner;
                return hostActivity4.getDefaultViewModelCreationExtras();
            case 4:
                androidx.activity.ComponentActivity hostActivity5 = owner;
                return hostActivity5.getDefaultViewModelCreationExtras();
            default:
                androidx.activity.ComponentActivity hostActivity6 = owner;
                return hostActivity6.getDefaultViewModelCreationExtras();
        }
    }
}
