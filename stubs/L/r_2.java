// Stand-in for androidx.compose.runtime.ComposerImpl (shrunk name); hands on to the real Composer
// members where it can; the other members are those the compiled-form files call (the running
// screens are the Kotlin sources, so those are never reached).
package L;

/**
 * Unlike the library's ComposerImpl, which is a concrete class, this one is abstract, so its
 * abstract methods need a subclass before any call can run.
 */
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

    public void d0(int value) {
        updateRememberedValue(Integer.valueOf(value));
    }

    public void c(int value, t0.g_2 block) {
        apply(Integer.valueOf(value), block);
    }

    /** changed(Boolean); the compiled-form files also call it where endReplaceableGroup/endNode stood. */
    public boolean t(boolean value) {
        return changed(value);
    }

    /** getSkipping */
    public abstract boolean A();
    /** skipToGroupEnd */
    public abstract void N();
    /** startReplaceableGroup */
    public abstract void S(int key);
    /** startRestartGroup */
    public abstract r_2 T(int key);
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
