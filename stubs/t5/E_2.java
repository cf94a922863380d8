// Stand-in for kotlinx.coroutines.Delay (shrunk name): scheduleResumeAfterDelay is k.
package t5;

public interface E_2 {
    void k(long timeMillis, h_2 continuation);
}
