// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion members (shrunk name): b = Constructor,
// e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash.
package t0;

public final class i_2 {
    public static final h_2 b = new h_2();
    public static final g_2 e = new g_2();
    public static final g_2 d = new g_2();
    public static final g_2 f = new g_2();
}
