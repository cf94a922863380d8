// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture and its Waiter/Listener (shrunk name).
package O0;

public class d_2 {
}
