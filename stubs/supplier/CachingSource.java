// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier (library type named by
// CricketScreens.kt); hands on to its delegate once and keeps the value.
package supplier;

public final class CachingSource implements ValueSource {
    public ValueSource delegate;
    private Object value;
    private boolean done;

    @Override
    public synchronized Object get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
