// Stand-in for the FastAdapter touch hook listener (shrunk name; library not on the class path); does nothing.
package R4;

import android.view.MotionEvent;
import android.view.View;

public final class e_2 implements View.OnTouchListener {
    public e_2(androidx.recyclerview.widget.i0_2 holder, Q4.a_2 hook) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
