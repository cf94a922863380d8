// Stand-in for AdColony SDK internal AdColony facade: disable.
package app.ad;

public final class Sdk {
    public static void disable() {
        sdk.AdController.getManager().disable();
    }
}
