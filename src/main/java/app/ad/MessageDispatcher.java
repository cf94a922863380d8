/*
 * Forwards each ActionMessage by wrapping it in a BridgeTask and submitting that through the
 * AdContextRef given at construction. The dispatch type picks the task's code: types 0 to 7 give
 * 19 to 26, and any other type gives 27. onMessage only builds and submits the task and does no
 * work on the message itself.
 */
package app.ad;

import app.tasks.AdContextRef;

public final class MessageDispatcher extends FileRequest implements MessageListener {
   public final AdContextRef context;
   public final int type;

   public MessageDispatcher(AdContextRef contextRef, int dispatchType) {
      this.type = dispatchType;
      // The same reference is stored both in this class's field and in the inherited ref field.
      this.context = this.ref = contextRef;
   }

   @Override
   public final void onMessage(ActionMessage message) {
      int dispatchType = this.type;
      AdContextRef contextRef = this.context;
      // Example: dispatch type 3 submits BridgeTask code 22, and type 12 falls to the default, 27.
      switch(dispatchType) {
      case 0:
         AdContextRef.submit(contextRef, new BridgeTask(this, 19, message));
         break;
      case 1:
         AdContextRef.submit(contextRef, new BridgeTask(this, 20, message));
         break;
      case 2:
         AdContextRef.submit(contextRef, new BridgeTask(this, 21, message));
         break;
      case 3:
         AdContextRef.submit(contextRef, new BridgeTask(this, 22, message));
         break;
      case 4:
         AdContextRef.submit(contextRef, new BridgeTask(this, 23, message));
         break;
      case 5:
         AdContextRef.submit(contextRef, new BridgeTask(this, 24, message));
         break;
      case 6:
         AdContextRef.submit(contextRef, new BridgeTask(this, 25, message));
         break;
      case 7:
         AdContextRef.submit(contextRef, new BridgeTask(this, 26, message));
         break;
      default:
         AdContextRef.submit(contextRef, new BridgeTask(this, 27, message));
      }

   }
}
