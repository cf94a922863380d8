// Stand-in for the UMP consent SDK internal load-result callback.
package suppliers;

public interface ValueSupplier {
    void setResult(consent.LoadResult result);
}
