// Stand-in for AdColony SDK internal display info.
package app.ad;

public final class DisplayInfo {
    public static float getDensity() {
        return AdDeviceInfo.getDensity();
    }
}
