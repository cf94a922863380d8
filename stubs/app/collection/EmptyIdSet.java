// Stand-in for Kotlin's EmptySet (made-up name): hands on to the standard library's empty set.
package app.collection;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyIdSet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyIdSet() {
    }
}
