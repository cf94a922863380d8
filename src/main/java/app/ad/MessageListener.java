/*
 * Callback for receiving an ActionMessage, implemented by MessageDispatcher.
 */
package app.ad;

public interface MessageListener {
   void onMessage(ActionMessage message);
}
