// Stand-in for the FastAdapter click hook listener (shrunk name; library not on the class path); does nothing.
package K4;

import android.view.View;

public final class l_2 implements View.OnClickListener {
    public l_2(androidx.recyclerview.widget.i0_2 holder, int kind, Q4.a_2 hook) {
    }

    @Override
    public void onClick(View view) {
    }
}
