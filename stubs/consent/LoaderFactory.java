// Stand-in for the UMP consent SDK internal Dagger factory; provides its first input.
package consent;

public class LoaderFactory implements ValueProvider {
    private final Object value;

    public LoaderFactory(Object executor, Object settings, Object context) {
        this.value = executor;
    }

    @Override
    public Object provide() {
        return value instanceof ValueProvider ? ((ValueProvider) value).provide() : value;
    }
}
