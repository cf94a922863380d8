// Stand-in for the UMP consent SDK internal executor factory: runs tasks on a background thread.
package consent;

import providers.SharedProvider;

public final class ExecutorFactory {
    public static final SharedProvider INSTANCE = new SharedProvider() {
        @Override
        public void execute(Runnable task) {
            new Thread(task).start();
        }

        @Override
        public Object provide() {
            return this;
        }
    };
}
