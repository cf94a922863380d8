// Stand-in for kotlin.Pair (shrunk name); hands on to a real Pair.
package Z4;

public final class f_2 {
    public final kotlin.Pair<Object, Object> pair;

    public f_2(Object first, Object second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
