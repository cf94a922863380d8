// Stand-in for AdColony SDK internal FileSystem request: the file listener with its FileSystem; MessageDispatcher extends it.
package app.ad;

public class FileRequest {
    public app.tasks.AdContextRef ref;
}
