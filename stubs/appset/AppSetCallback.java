// Stand-in for Google Play services app set ID callback binder.
package appset;

import android.os.Binder;

public class AppSetCallback extends Binder {
    public final tasks.ResultSource source;

    public AppSetCallback(tasks.ResultSource source) {
        this.source = source;
    }
}
