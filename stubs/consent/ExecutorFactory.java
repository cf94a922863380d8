// Stand-in for the UMP consent SDK internal executor factory: provides the executor provider itself.
package consent;

import providers.SharedProvider;

public final class ExecutorFactory {
    public static final SharedProvider INSTANCE = new SharedProvider() {
        @Override
        public Object provide() {
            return this;
        }
    };
}
