// Stand-in for kotlin.jvm.functions.Function1 (shrunk name) whose invoke is named i; extends the real interface.
package j5;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p0);

    @Override
    default Object invoke(Object p0) {
        return i(p0);
    }
}
