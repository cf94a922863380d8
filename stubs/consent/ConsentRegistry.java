// Stand-in for the UMP consent SDK's internal component registry (made-up name): one store,
// consent information and form manager per application.
package consent;

import android.app.Application;
import android.content.Context;

import storage.ConsentStore;

public final class ConsentRegistry {
    private static ConsentRegistry instance;

    public final Application application;
    public final ConsentStore store;
    public final ConsentInfo info;
    public final ConsentFormManager manager = new ConsentFormManager();
    public final Object consentInfoProvider;
    public final Object formProvider;

    private ConsentRegistry(Application application) {
        this.application = application;
        this.store = new ConsentStore(application);
        this.info = new ConsentInfo(store, manager);
        this.consentInfoProvider = (ConsentServiceProvider) () -> info;
        this.formProvider = (ConsentServiceProvider) () -> manager;
    }

    public static synchronized ConsentRegistry getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentRegistry(application);
        }
        return instance;
    }
}
