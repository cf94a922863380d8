// Stand-in for androidx.activity.OnBackPressedCallback (shrunk name): field a is isEnabled and
// a(boolean) is setEnabled, handing on to the real callback.
package c;

import androidx.activity.OnBackPressedCallback;

public abstract class x_2 extends OnBackPressedCallback {
    public boolean a;

    public x_2(boolean enabled) {
        super(enabled);
        a = enabled;
    }

    public final void a(boolean enabled) {
        a = enabled;
        setEnabled(enabled);
    }
}
