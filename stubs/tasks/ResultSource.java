// Stand-in for Google Play services TaskCompletionSource (type only).
package tasks;

public class ResultSource {
}
