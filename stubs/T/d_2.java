// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk name): holds the key
// and block and hands invoke on to the block. Used only by compiled-form code.
package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) block).invoke(a, b, c);
    }

    public Object f(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
