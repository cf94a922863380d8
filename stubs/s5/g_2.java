// Stand-in for kotlin.text.StringsKt (shrunk name): split and replace, handing on to the Kotlin
// standard library.
package s5;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    public static List n0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String l0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
