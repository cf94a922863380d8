// Stand-in for AdColony SDK internal on-device tracking info.
package app.ad;

public class OdtInfo {
    public JsonStore toJson() {
        return new JsonStore();
    }
}
