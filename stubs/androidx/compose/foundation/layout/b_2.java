// Stand-in for androidx.compose.foundation.layout size helpers (shrunk name): a = fillMaxWidth,
// c = height. a hands on to the real fillMaxWidth modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final Y.q_2 a = new Y.n_2(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    public static Y.q_2 c(float height) {
        // Always throws, unlike Modifier.height.
        throw new UnsupportedOperationException("compiled form only");
    }
}
