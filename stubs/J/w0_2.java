// Stand-in for androidx.compose.material3.TextKt (shrunk name): b = Text with all its parameters.
// Used only by compiled-form code; the running screens are Kotlin sources.
package J;

public final class w0_2 {
    public static void b(String text, Y.q_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            L.m_2 composer, int changed, int changed1, int defaults) {
        // Always throws, whereas Material3 Text draws the text.
        throw new UnsupportedOperationException("compiled form only");
    }
}
