// Stand-in for com.google.android.gms.tasks.Task (made-up name): a task completed with its result.
package app.tasks;

public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }
}
