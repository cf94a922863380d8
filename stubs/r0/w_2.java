// Stand-in for androidx.compose.ui.layout.MeasurePolicy (shrunk name); extends the real interface.
package r0;

public interface w_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
