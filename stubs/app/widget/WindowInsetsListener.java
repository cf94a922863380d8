// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (made-up name).
package app.widget;

import android.view.View;

import androidx.recyclerview.widget.K_2;
import androidx.core.view.WindowInsetsCompat;


public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, K_2 initialPadding);
}
