// Stand-in for kotlinx.coroutines.JobSupport (shrunk name): getCancellationException is K.
package t5;

import java.util.concurrent.CancellationException;

public abstract class j0_2 implements a0_2 {
    public abstract CancellationException K();
}
