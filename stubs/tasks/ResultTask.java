// Stand-in for Google Play services TaskImpl: a task that may be canceled.
package tasks;

public class ResultTask extends PendingResult {
    public boolean canceled;

    public ResultTask(Exception exception) {
        super(exception);
    }
}
