// Stand-in for kotlin.collections.CollectionsKt.sortWith (shrunk name): hands on to the Kotlin
// standard library.
package a5;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static void R(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
