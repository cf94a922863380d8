// Stand-in for Play Billing's BillingResult as the billing client reports it (made-up name).
package app.billing;

public class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
