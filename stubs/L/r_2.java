// Stand-in for androidx.compose.runtime.ComposerImpl (shrunk name): the members the compiled-form
// files call. The running screens are the Kotlin sources; this type is never instantiated here.
package L;

public abstract class r_2 implements m_2 {
    /** compoundKeyHash */
    public int N;
    /** inserting */
    public boolean M_3;
    /** applier */
    public Object a;

    /** The scope endRestartGroup returns; d is the block given to updateScope. */
    public static final class Scope {
        public Object d;
    }

    /** getSkipping */
    public abstract boolean A();
    /** skipToGroupEnd */
    public abstract void N();
    /** startReplaceableGroup */
    public abstract void S(int key);
    /** startRestartGroup */
    public abstract r_2 T(int key);
    /** endReplaceableGroup (false) / endNode (true) */
    public abstract void t(boolean isNode);
    /** endRestartGroup */
    public abstract Scope v();
    /** startReusableNode */
    public abstract void U();
    /** createNode */
    public abstract void o(Object factory);
    /** useNode */
    public abstract void g0();
    /** currentCompositionLocalMap */
    public abstract u0_2 p();
    /** rememberedValue */
    public abstract Object J();
    /** updateRememberedValue */
    public abstract void d0(Object value);
    /** consume */
    public abstract Object m(Object local);
}
