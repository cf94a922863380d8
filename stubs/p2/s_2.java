// Stand-in for the Play Billing library's internal log-payload builders (shrunk name): the payloads
// only go to android.util.Log.
package p2;

public final class s_2 {
    public static Object a(int reason, int operation, d_2 result) {
        // Builds plain strings, where Play Billing builds structured log payloads.
        return "operation " + operation + " failed, reason " + reason + ", response " + result.b();
    }

    public static Object b(int operation) {
        return "operation " + operation;
    }
}
