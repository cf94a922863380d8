// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk name): holds the key
// and block and hands invoke on to the block. Used only by compiled-form code.
package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 implements Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>, Function3<Object, Object, Object, kotlin.Unit> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer a, Integer b) {
        ((Function2) block).invoke(a, b);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object a, Object b, Object c) {
        ((Function3) block).invoke(a, b, c);
        return kotlin.Unit.INSTANCE;
    }

    public Object f(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
