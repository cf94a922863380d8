// Stand-in for the UMP consent SDK's ConsentInformation implementation under its made-up name
// (the same role as U2.U_2): request state and the holder of the available form.
package consent;

import storage.ConsentStore;

public final class ConsentInfo extends U2.U_2 {
    public final Object lock = new Object();
    public boolean requesting;
    public final ConsentStore storeProvider;
    public final ConsentFormManager formHolder;

    public ConsentInfo(ConsentStore store, ConsentFormManager formHolder) {
        super(store);
        this.storeProvider = store;
        this.formHolder = formHolder;
    }
}
