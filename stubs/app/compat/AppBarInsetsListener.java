// Stand-in for the insets listener of Material's AppBarLayout (made-up name).
package app.compat;

import android.view.View;

public interface AppBarInsetsListener {
    WindowInsetsData applyAppBarInsets(View view, WindowInsetsData insets);
}
