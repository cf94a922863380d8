// Stand-in for merged Play Billing parameter classes (shrunk name): kind 3 is QueryPurchasesParams
// (B = product type), kind 2 is AcknowledgePurchaseParams (B = purchase token).
package v1;

public final class t_2 {
    public final int kind;
    public String B;

    public t_2(int kind, int unused) {
        this.kind = kind;
    }

    public t_2(t_2 builder) {
        this.kind = builder.kind;
        this.B = builder.B;
    }
}
