// Stand-in for a merged static holder (shrunk name): s = invalidApplier, c = material3 TextButton,
// x = mutableStateOf. Used only by compiled-form code.
package t5;

import kotlin.jvm.functions.Function0;

public final class z_2 {
    public static void s() {
        throw new UnsupportedOperationException("compiled form only");
    }

    /**
     * Throws instead of composing a button, as material3's TextButton would.
     */
    public static void c(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, T.d_2 content, L.m_2 composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException("compiled form only");
    }

    public static Object x(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
