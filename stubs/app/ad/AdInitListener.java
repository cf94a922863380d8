// Stand-in for AdColony SDK internal AdColony facade helpers: disable, signal parsing.
package app.ad;

public final class AdInitListener {
    public static void disable() {
        sdk.AdController.getManager().disable();
    }

    public static Object parseSignal(String text) {
        return text;
    }

    public static Object wrap(Object info) {
        return info;
    }
}
