// Stand-in for kotlin.comparisons compareBy (kind 0) / compareByDescending (kind 1) around a
// selector (shrunk name); hands on to kotlin.comparisons.ComparisonsKt.compareValues.
package u0;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class N_2 implements Comparator<Object> {
    public final Function1 selector;
    public final int kind;

    public N_2(Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable ka = (Comparable) selector.invoke(a);
        Comparable kb = (Comparable) selector.invoke(b);
        return kind == 1 ? ComparisonsKt.compareValues(kb, ka) : ComparisonsKt.compareValues(ka, kb);
    }
}
