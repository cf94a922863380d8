// Stand-in for an R8-merged Function1 selector (shrunk name); kind 11 is the one the first commit's
// files create: the score of a cricket player (the key the finished list is sorted by).
package t0;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1<Object, Object> {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            return ((app.cricket.CricketPlayer) value).score;
        }
        throw new IllegalArgumentException("selector " + kind);
    }
}
