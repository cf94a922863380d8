// Stand-in for kotlin.Pair (shrunk name), the same pair as stats.OmidPartner.
package j2;

import java.util.Map;

public class l_2 extends stats.OmidPartner {
    public l_2(Map first, Map second) {
        super(first, second);
    }
}
