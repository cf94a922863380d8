// Stand-in for the UMP consent SDK's ConsentInformation implementation (shrunk name): a() is
// getConsentStatus(), read from the device store.
package U2;

import com.google.android.ump.ConsentInformation;

import storage.ConsentStore;

public class U_2 implements ConsentInformation {
    public final ConsentStore store;

    public U_2(ConsentStore store) {
        this.store = store;
    }

    /** getConsentStatus */
    public int a() {
        return store.status();
    }

    @Override
    public int getConsentStatus() {
        return a();
    }
}
