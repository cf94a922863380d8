// Stand-in for kotlin.jvm.functions.Function3 (shrunk name) whose invoke is named f; extends the real interface.
package j5;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return f(p0, p1, p2);
    }
}
