// Stand-in for kotlin.collections.MutableCollections (shrunk name): T = removeLast.
package a5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static <T> T T(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
