// Stand-in for androidx.compose.ui.layout.modifierMaterializerOf (shrunk name). Compiled-form code only.
package androidx.compose.ui.layout;

public final class a_2 {
    public static T.d_2 h(Y.q_2 modifier) {
        throw new UnsupportedOperationException("compiled form only");
    }
}
