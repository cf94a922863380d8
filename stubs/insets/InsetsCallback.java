// Stand-in for com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener (merged
// library type named by CricketScreens.kt).
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, androidx.recyclerview.widget.K_2 initialPadding);
}
