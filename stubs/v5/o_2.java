// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel (shrunk name): a buffered channel that keeps its overflow rule.
package v5;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public class o_2 extends e_2 {
    public final BufferOverflow onBufferOverflow;

    public o_2(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.onBufferOverflow = onBufferOverflow;
    }
}
