// Stand-in for kotlin.collections.EmptyList (shrunk name): hands on to the Kotlin standard library.
package a5;

import java.util.List;

public final class r_2 {
    public static final List A = kotlin.collections.CollectionsKt.emptyList();
}
