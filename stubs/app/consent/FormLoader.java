// Stand-in for the UMP consent-form loader (made-up name): the callback waiting for the load.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference pendingCallback = new AtomicReference();
}
