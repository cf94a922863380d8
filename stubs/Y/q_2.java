// Stand-in for androidx.compose.ui.Modifier (shrunk name); d = then. Extends the real interface.
package Y;

public interface q_2 extends androidx.compose.ui.Modifier {
    q_2 d(androidx.compose.ui.Modifier other);
}
