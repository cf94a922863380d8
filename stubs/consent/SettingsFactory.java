// Stand-in for the UMP consent SDK internal Dagger factory; provides its first input.
package consent;

public class SettingsFactory implements ValueProvider {
    private final Object value;

    public SettingsFactory(Object app, Object context) {
        this.value = app;
    }

    @Override
    public Object provide() {
        return value instanceof ValueProvider ? ((ValueProvider) value).provide() : value;
    }
}
