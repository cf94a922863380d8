// Stand-in for kotlin.Pair under the name the statistics screen uses: the counters and the rates
// that StorageManager.getPlayerStatistics returns.
package stats;

public class OmidPartner {
    public final Object counts;
    public final Object rates;

    public OmidPartner(Object counts, Object rates) {
        this.counts = counts;
        this.rates = rates;
    }
}
