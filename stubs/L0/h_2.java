// Stand-in for the Compose UI flag that forces linear font scaling (shrunk name); off, as in the library by default.
package L0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h_2 {
    public static final Lazy a = LazyKt.lazy(() -> Boolean.FALSE);
}
