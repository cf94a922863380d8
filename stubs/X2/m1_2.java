// Stand-in for the Firebase Analytics KTX ParametersBuilder (shrunk name): collects an event's
// string parameters in a Bundle.
package X2;

import android.os.Bundle;

public final class m1_2 {
    /** bundle */
    public final Object B = new Bundle();

    public m1_2(int type) {
    }

    /** param(key, value) */
    public void i(String key, String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        ((Bundle) B).putString(key, value);
    }
}
