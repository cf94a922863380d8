// Stand-in for kotlin.Pair (shrunk name); hands on to a real Pair.
package Z4;

public final class f_2<A, B> {
    public final kotlin.Pair<A, B> pair;

    public f_2(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
