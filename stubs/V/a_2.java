// Stand-in for the rememberSaveable SideEffect update lambda (shrunk name).
package V;

/**
 * Captured values only; it never updates the holder.
 */
public final class a_2 {
    public final b_2 holder;
    public final k_2 saver;
    public final c_2 registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public a_2(b_2 holder, k_2 saver, c_2 registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
