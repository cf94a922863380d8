// Stand-in for androidx.compose.ui.graphics.RectangleShape (shrunk name).
package e0;

public final class E_2 {
    public static final Object a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
