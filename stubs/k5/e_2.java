// Stand-in for kotlin.jvm.internal.FunctionBase (shrunk name): d = getArity; extends the real interface.
package k5;

public interface e_2 extends kotlin.jvm.internal.FunctionBase {
    default int d() {
        return getArity();
    }
}
