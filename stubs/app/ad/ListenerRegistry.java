// Stand-in for the AdColony message-listener registry (made-up name): listeners by message type.
package app.ad;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry {
    public final Map listenerMap = new HashMap();
}
