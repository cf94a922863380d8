// Stand-in for the UMP consent SDK internal Dagger factory; provides its first input.
package consent;

public class ManagerFactory implements ValueProvider {
    private final Object value;

    public ManagerFactory(Object app, Object defaults, Object context, Object factory, Object store, Object loader, Object executor) {
        this.value = app;
    }

    @Override
    public Object provide() {
        return value instanceof ValueProvider ? ((ValueProvider) value).provide() : value;
    }
}
