// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (shrunk name); extends the real interface.
package M0;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public interface a_2 extends FontScaleConverter {
}
