// Stand-in for Play Billing's billing-log record factory (made-up name): reason, operation and result.
package app.billing;

public final class BillingResultFactory {
    private BillingResultFactory() {
    }

    public static Object create(int reason, int operation, BillingOutcome result) {
        return "reason " + reason + " operation " + operation + " response " + result.responseCode;
    }
}
