// Stand-in for Firebase measurement internal event listener interface.
package app.session;

import android.os.Bundle;

public interface EventSink {
    void onEvent(Bundle params, String origin, String name);
}
