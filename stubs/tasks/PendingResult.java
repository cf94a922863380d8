// Stand-in for Google Play services Task: finished, successful or failed.
package tasks;

public class PendingResult {
    private final Exception exception;

    public PendingResult(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        // Ignores completion and cancellation, unlike Play services' Task, where only a completed,
        // uncanceled task without an exception is successful.
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
