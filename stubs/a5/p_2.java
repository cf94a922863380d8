// Stand-in for kotlin.collections.CollectionsKt (_Collections.kt, shrunk name): W = first,
// a0 = joinToString$default, g0 = sortedWith. Hands on to the real functions.
package a5;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public static <T> T W(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static String a0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> List<T> g0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
