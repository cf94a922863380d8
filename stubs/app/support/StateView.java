// Stand-in for androidx.appcompat's DropDownListView (made-up name): a view with a pending hover
// state whose drawableStateChanged() is public.
package app.support;

import android.content.Context;
import android.view.View;

public class StateView extends View {
    public Object pendingState;

    public StateView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Unlike DropDownListView, this always runs, even while pendingState is set.
        super.drawableStateChanged();
    }
}
