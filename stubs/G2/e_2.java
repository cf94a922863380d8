// Stand-in for kotlin.collections.CollectionsKt.listOf (shrunk name): hands on to the Kotlin
// standard library.
package G2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static List x(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
