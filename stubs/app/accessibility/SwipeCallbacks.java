// Stand-in for the accessibility "dismiss" action command of Material's SwipeDismissBehavior
// (made-up name).
package app.accessibility;

import android.view.View;

public interface SwipeCallbacks {
    boolean onSwipeDismiss(View view);
}
