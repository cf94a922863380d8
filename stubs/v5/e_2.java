// Stand-in for kotlinx.coroutines.channels.BufferedChannel (shrunk name); extends the real class.
package v5;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

public class e_2 extends BufferedChannel {
    public e_2(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}
