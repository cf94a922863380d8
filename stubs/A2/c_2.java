// Stand-in for an R8 outline (shrunk name): materializer(updater, composer, 0) then
// startReplaceableGroup(key). Used only by compiled-form code.
package A2;

public final class c_2 {
    public static void p(int changed, T.d_2 materializer, L.L0_2 updater, L.m_2 composer, int key) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
