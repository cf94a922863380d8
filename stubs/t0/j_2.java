// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion holder (shrunk name).
package t0;

public final class j_2 {
    public static final Object x_3 = androidx.compose.ui.node.ComposeUiNode.Companion;
}
