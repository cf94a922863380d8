// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (shrunk name): d = value, e = inputs.
package V;

/**
 * Stores values only; never registers with the registry.
 */
public final class b_2 {
    public final k_2 saver;
    public final c_2 registry;
    public final String key;
    public Object d;
    public Object[] e;

    public b_2(k_2 saver, c_2 registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.d = value;
        this.e = inputs;
    }
}
