// Stand-in for Google Play services app set ID service proxy.
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder remote;
}
