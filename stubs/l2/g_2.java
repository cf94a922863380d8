// Stand-in for androidx.work.impl.utils.futures.AbstractFuture and its Waiter/Listener (shrunk name).
package l2;

public class g_2 {
}
