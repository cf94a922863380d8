// Stand-in for the UMP consent SDK's internal "form available" record (made-up name).
package consent;

import android.app.Application;

import storage.ConsentStore;

public final class AvailableConsentForm {
    public final Application application;
    public final ConsentStore store;

    public AvailableConsentForm(Application application, ConsentStore store) {
        this.application = application;
        this.store = store;
    }
}
