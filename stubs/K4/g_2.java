// Stand-in for the FastAdapter long-click hook listener (shrunk name; library not on the class path); does nothing.
package K4;

import android.view.View;

public final class g_2 implements View.OnLongClickListener {
    public g_2(androidx.recyclerview.widget.i0_2 holder, int kind, Q4.a_2 hook) {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
