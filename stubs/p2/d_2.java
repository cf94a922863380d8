// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, shrunk name): b() = response
// code, C = debug message.
package p2;

public final class d_2 {
    public final int a;
    public final String C;

    public d_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.C = debugMessage;
    }

    public int b() {
        return a;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + C;
    }
}
