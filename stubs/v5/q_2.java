// Stand-in for kotlinx.coroutines.channels.SendChannel (shrunk name): s = invokeOnClose.
package v5;

public interface q_2 {
    void s(Object handler);
}
