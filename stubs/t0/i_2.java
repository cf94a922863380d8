// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion members (shrunk name): b = Constructor,
// e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash.
package t0;

public final class i_2 {
    public static final h_2 b = new h_2();
    /**
     * These setters ignore both arguments and return null, unlike Compose's, which apply the value
     * to the node.
     */
    public static final g_2 e = (a, b) -> null;
    public static final g_2 d = (a, b) -> null;
    public static final g_2 f = (a, b) -> null;
}
