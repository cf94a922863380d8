// Stand-in for AdColony SDK internal ODT (on-device tracking) result listener.
package app.ad;

public interface RequestListener {
    void reportOdt(Object odt);
}
