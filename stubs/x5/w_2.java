// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow (shrunk name): fuse is a.
package x5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface w_2 {
    w5.g_2 a(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
