// Stand-in for com.google.android.gms.tasks.Continuation (made-up name).
package app.tasks;

public interface Continuation {
    Object then(Task task);
}
