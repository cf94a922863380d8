// Stand-in for kotlin.SynchronizedLazyImpl (shrunk name, `by lazy`): hands on to kotlin.LazyKt.
package Z4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2 implements Lazy {
    private final Lazy lazy;

    public i_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
