// Stand-in for kotlinx.collections.immutable PersistentHashMap as shaded into Compose runtime (shrunk
// name): hands on to the real map.
package Q;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import java.util.Map;

public class d_2<K, V> {
    /** EMPTY */
    public static final d_2 C = new d_2<>(PersistentHashMap.Companion.emptyOf$runtime());

    /** the real map handed on to */
    public final Map<K, V> map;

    /** size */
    public final int B;

    public d_2(Map<K, V> map) {
        this.map = map;
        this.B = map.size();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
