// Stand-in for Google Play services Continuation.
package tasks;

public interface ResultMapper {
    Object then(PendingResult task);
}
