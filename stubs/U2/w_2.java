// Stand-in for androidx.compose.runtime.Updater.set (shrunk name). Used only by compiled-form code.
package U2;

public final class w_2 {
    public static void s(L.m_2 composer, Object value, Object setter) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
