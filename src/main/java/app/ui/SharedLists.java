/*
 * Holds one static list reference that starts as Kotlin's read-only empty list, so callers replace
 * it instead of adding to it.
 */
package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SharedLists {
    public static List sharedList = CollectionsKt.emptyList();
}
