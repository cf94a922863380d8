// Stand-in for the UMP consent SDK internal form loader holding the pending load callback.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentStore {
    public final AtomicReference<Callback> pendingCallback = new AtomicReference<>();

    public interface Callback {
        void onError(Object error);
    }
}
