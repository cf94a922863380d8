// Stand-in for play-services-appset's local app-set-ID store (made-up name): its preferences file.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
