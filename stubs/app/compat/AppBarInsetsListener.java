// Stand-in for the insets listener of Material's AppBarLayout (made-up name).
package app.compat;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface AppBarInsetsListener {
    WindowInsetsCompat applyAppBarInsets(View view, WindowInsetsCompat insets);
}
