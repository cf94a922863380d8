// Stand-in for kotlinx.coroutines.flow.Flow (shrunk name); extends the real interface.
package w5;

import kotlinx.coroutines.flow.Flow;

public interface g_2 extends Flow {
}
