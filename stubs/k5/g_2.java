// Stand-in for androidx.compose.material3 DropdownMenu (shrunk name). Used only by compiled-form code.
package k5;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    public static void a(boolean expanded, Function0 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, T.d_2 content, L.m_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
