// Stand-in for the Play Billing library's internal result constants (shrunk name), each named by the
// use its callers give it.
package p2;

public final class u_2 {
    public static final d_2 i = new d_2(0, "");
    public static final d_2 j = new d_2(-1, "Service not connected.");
    public static final d_2 c = new d_2(3, "Billing service unavailable on device.");
    public static final d_2 d = new d_2(5, "Client is already in the process of connecting to billing service.");
    public static final d_2 g = new d_2(5, "Invalid purchase token.");
    public static final d_2 q = new d_2(6, "An internal error occurred.");
    public static final d_2 k = new d_2(-3, "Timeout communicating with service.");
    public static final d_2 b = new d_2(-2, "Client does not support acknowledging purchases.");
    public static final d_2 l = new d_2(-2, "Client does not support subscriptions.");
    public static final d_2 f = new d_2(-2, "Client does not support extra params.");
    public static final d_2 m = new d_2(-2, "Client does not support multi-item purchases.");
    public static final d_2 n = new d_2(-2, "Client does not support offer id token.");
    public static final d_2 o = new d_2(-2, "Client does not support ProductDetails.");

    public static d_2 a(int responseCode, String debugMessage) {
        return new d_2(responseCode, debugMessage);
    }
}
