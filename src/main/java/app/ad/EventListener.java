/*
 * Callback that receives a request, an action message and a map.
 */
package app.ad;

import java.util.Map;

public interface EventListener {
    void onEvent(AdRequest2 adRequest2, ActionMessage actionMessage, Map map);
}
