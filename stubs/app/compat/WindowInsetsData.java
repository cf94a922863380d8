// Stand-in for androidx.core.view.WindowInsetsCompat (made-up name): extends the real class.
package app.compat;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsData extends WindowInsetsCompat {
    public WindowInsetsData(WindowInsetsCompat insets) {
        super(insets);
    }

    public int getTopInset() {
        return getSystemWindowInsetTop();
    }

    public int getBottomInset() {
        return getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return getSystemWindowInsetRight();
    }
}
