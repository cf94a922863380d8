package c;

/** The type under which the game's exit dialog holds the screen's back-press callback. */
public abstract class I_2 extends x_2 {
    public I_2(boolean enabled) {
        super(enabled);
    }
}
