// Stand-in for androidx.compose.runtime.saveable.Saver (shrunk name): b = restore.
package V;

import kotlin.jvm.functions.Function1;

public class k_2 {
    public Function1 b;
}
