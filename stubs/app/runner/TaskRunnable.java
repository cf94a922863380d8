// Stand-in for the Firebase measurement delayed-task runnable: runs the task once if it is still
// scheduled (startTime != 0).
package app.runner;

import app.session.AppContext;
import app.session.DelayedTask;

public final class TaskRunnable implements Runnable {
    private final DelayedTask task;

    public TaskRunnable(DelayedTask task, int kind, AppContext host) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.startTime != 0L) {
            task.startTime = 0L;
            task.execute();
        }
    }
}
