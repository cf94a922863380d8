// Stand-in for kotlinx.collections.immutable EndOfChain as shaded into Compose runtime (shrunk name):
// hands on to the real object.
package S;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

public final class b_2 {
    /** EndOfChain */
    public static final Object a = EndOfChain.INSTANCE;

    private b_2() {
    }
}
