package strings;

import kotlin.text.StringsKt;

public final class StringMatcher {
    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
