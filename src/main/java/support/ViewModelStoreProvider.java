/*
 * Answers each invoke with either the activity's ViewModelStore or its default ViewModelProvider
 * factory, chosen by the parity of kind.
 */
package support;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers that a screen's view model lazies are built with: odd kinds give the activity's
 * ViewModelStore, even kinds its default factory.
 */
public class ViewModelStoreProvider implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelStoreProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 3 gives the store and kind 4 the factory. A negative odd kind has remainder -1 in
        // Java, so it gives the factory.
        return kind % 2 == 1 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
