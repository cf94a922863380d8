/*
 * Runs one call on the responder with the request, chosen by taskType. Type 0 passes the request's
 * info, wrapped by AdInitListener, to w. Type 1 passes the request to n. Type 2 or any other value
 * clears the manager's taskPending flag and then passes the request to m.
 */
package app.ad;

import sdk.AdController;

public final class TaskRunnable implements Runnable {
   public final int taskType;
   public final androidx.work.B_2 taskResponder;
   public final AdOptions2 taskRequest;

   /**
    * This two-argument form always gives type 2.
    */
   public TaskRunnable(androidx.work.B_2 responder, AdOptions2 request) {
      this.taskType = 2;
      this.taskResponder = responder;
      this.taskRequest = request;
   }

   public TaskRunnable(AdOptions2 request, androidx.work.B_2 responder, int type) {
      this.taskType = type;
      this.taskRequest = request;
      this.taskResponder = responder;
   }

   public final void run() {
      int type = this.taskType;
      AdOptions2 request = this.taskRequest;
      androidx.work.B_2 responder = this.taskResponder;
      switch(type) {
      case 0:
         responder.w(AdInitListener.wrap(request.info));
         break;
      case 1:
         responder.n(request);
         break;
      case 2:
      default:
         AdManager manager = AdController.getManager();
         // The flag is cleared before m runs, so m sees it as false.
         manager.taskPending = false;
         responder.m(request);
      }

   }
}
