// Stand-in for the UMP consent SDK's internal bridge task (shrunk name): kind 0 tells the form page
// that it is shown.
package U2;

import android.support.v4.media.b_2;

public final class m_2 implements Runnable {
    private final b_2 bridge;
    private final int kind;

    public m_2(b_2 bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            bridge.a("form shown");
        }
    }
}
