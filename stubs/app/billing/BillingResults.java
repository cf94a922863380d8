// Stand-in for Play Billing's fixed results (made-up name): the service-timeout fallback.
package app.billing;

public final class BillingResults {
    /** SERVICE_TIMEOUT (-3) */
    public static final BillingOutcome FALLBACK = new BillingOutcome(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
