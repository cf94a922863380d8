// Stand-in for Compose UI's AndroidComposeView as its motion-event resend runnable uses it (made-up
// name): the last event and a way to dispatch a copy of it with another action.
package app.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchDelegateView extends View {
    public MotionEvent pendingEvent;
    public long pointerId;

    public TouchDelegateView(Context context) {
        super(context);
    }

    public void dispatchTouch(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        dispatchTouchEvent(copy);
        copy.recycle();
    }
}
