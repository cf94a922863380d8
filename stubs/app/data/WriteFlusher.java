// Stand-in for an unidentified object that flushes pending writes (made-up name).
package app.data;

public interface WriteFlusher {
    void flush();
}
