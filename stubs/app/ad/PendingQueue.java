// Stand-in for AdColony SDK internal queue of messages waiting for the controller.
package app.ad;

import java.util.ArrayList;
import java.util.List;

public final class PendingQueue {
    public static final List items = new ArrayList();

    public static void flush() {
        synchronized (items) {
            items.clear();
        }
    }
}
