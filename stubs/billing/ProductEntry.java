// Stand-in for Play Billing QueryProductDetailsParams.Product: its product type.
package billing;

public class ProductEntry {
    public String productType;
}
