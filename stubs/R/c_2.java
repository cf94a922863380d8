// Stand-in for kotlinx.collections.immutable PersistentOrderedSetIterator as shaded into Compose
// runtime (shrunk name): extends the real class.
package R;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import java.util.Map;

public class c_2 extends PersistentOrderedSetIterator<Object> {
    @SuppressWarnings("unchecked")
    public c_2(Object firstElement, Q.d_2<Object, Object> map) {
        super(firstElement, (Map<Object, Links>) (Map<?, ?>) map.map);
    }
}
