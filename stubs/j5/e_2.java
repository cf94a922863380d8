// Stand-in for kotlin.jvm.functions.Function2 (shrunk name) whose invoke is named g; extends the real interface.
package j5;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object g(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return g(p0, p1);
    }
}
