// Stand-in for the UMP consent SDK internal Dagger DoubleCheck: caches a provider.
package consent;

public final class Singletons {
    public static ValueProvider cached(final ValueProvider provider) {
        return new ValueProvider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object provide() {
                if (!done) {
                    value = provider.provide();
                    done = true;
                }
                return value;
            }
        };
    }
}
