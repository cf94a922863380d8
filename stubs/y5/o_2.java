// Stand-in for kotlinx.coroutines.internal.MainDispatcherFactory (shrunk name); extends the real interface.
package y5;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public interface o_2 extends MainDispatcherFactory {
}
