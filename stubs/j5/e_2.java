// Stand-in for kotlin.jvm.functions.Function2 (shrunk name, invoke is g).
package j5;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
