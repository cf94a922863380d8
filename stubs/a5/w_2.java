// Stand-in for kotlin.collections.MapsKt (shrunk name): m0 = mutableMapOf(vararg pairs).
package a5;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    public static <K, V> LinkedHashMap<K, V> m0(Pair<K, V>... pairs) {
        return (LinkedHashMap<K, V>) MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> m0(Z4.f_2<K, V>... pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return m0(real);
    }
}
