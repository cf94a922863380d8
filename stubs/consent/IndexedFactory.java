// Stand-in for the UMP consent SDK internal Dagger factory; provides its first input.
package consent;

public class IndexedFactory implements ValueProvider {
    private final Object value;

    public IndexedFactory(Object value, int index) {
        this.value = value;
    }

    @Override
    public Object provide() {
        return value instanceof ValueProvider ? ((ValueProvider) value).provide() : value;
    }
}
