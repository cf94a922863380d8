// Stand-in for androidx.compose.runtime.ComposerImpl (shrunk name); hands on to the real Composer members.
package L;

import androidx.compose.runtime.Composer;

public abstract class r_2 implements Composer {
    public void d0(int value) {
        updateRememberedValue(Integer.valueOf(value));
    }

    public void c(int value, t0.g_2 block) {
        apply(Integer.valueOf(value), block);
    }

    public boolean t(boolean value) {
        return changed(value);
    }
}
