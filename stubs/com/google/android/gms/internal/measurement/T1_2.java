// Stand-in for a merged OnApplyWindowInsetsListener (shrunk name): kind 13 hands the insets and the
// initial padding to the callback.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class T1_2 implements OnApplyWindowInsetsListener {
    public final Object callback;
    public final int kind;
    public final Object padding;

    public T1_2(Object callback, int kind, Object padding) {
        this.callback = callback;
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return ((insets.InsetsCallback) callback).onApplyWindowInsets(view, windowInsets, (androidx.recyclerview.widget.K_2) padding);
    }
}
