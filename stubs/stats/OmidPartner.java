// Stand-in for kotlin.Pair under a made-up name; the billing builder j2.l_2, which R8 merged with a
// pair, extends it. The statistics screen reads a kotlin.Pair.
package stats;

/**
 * Has no equals, hashCode or toString, unlike kotlin.Pair, which is a data class.
 */
public class OmidPartner {
    public final Object counts;
    public final Object rates;

    public OmidPartner(Object counts, Object rates) {
        this.counts = counts;
        this.rates = rates;
    }
}
