// Stand-in for Guava's Suppliers.MemoizingSupplier (library type named by CricketScreens.kt).
package supplier;

import java.io.Serializable;

public final class SerializableMemo implements ValueSource, Serializable {
    public final ValueSource delegate;
    private transient Object value;
    private transient boolean done;

    /**
     * Accepts a null delegate, where Guava's checkNotNull throws.
     */
    public SerializableMemo(ValueSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
