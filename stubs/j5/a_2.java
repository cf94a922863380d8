// Stand-in for kotlin.jvm.functions.Function0 (shrunk name) whose invoke is named c; extends the real interface.
package j5;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
