// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (made-up name).
package app.widget;

import android.view.View;

import androidx.recyclerview.widget.K_2;

import app.compat.WindowInsetsData;

public interface WindowInsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, K_2 initialPadding);
}
