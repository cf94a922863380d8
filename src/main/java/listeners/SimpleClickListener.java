/*
 * Closes the screen that the clicked view belongs to when kind is 1; any other kind ignores the
 * click.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Click listener that holds no screen; it finds the screen through the clicked view. Kind 1 closes
 * the screen (the About close button).
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                Context context = view.getContext();
                // A view's context may be a ContextWrapper around the Activity, so base contexts
                // are unwrapped until an Activity appears. If the chain reaches a context that is
                // neither, nothing is finished.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return;
            }
            default:
                return;
        }
    }
}
