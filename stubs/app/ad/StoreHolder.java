// Stand-in for AdColony SDK internal holder of the ad store.
package app.ad;

public class StoreHolder {
    public store.AdStore store;
}
