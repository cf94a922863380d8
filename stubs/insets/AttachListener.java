// Stand-in for the Material ViewUtils attach listener that requests insets once the view is
// attached (merged library type named by CricketScreens.kt).
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
