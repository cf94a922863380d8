// Stand-in for an R8 string-concatenation outline class (shrunk name).
package c;

public final class b_2 {
    public static String h(String prefix, int number) {
        return prefix + number;
    }

    public static String i(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** A check the billing library made on a SkuDetails entry; there are never any, it hands the value back. */
    public static Object w(Object value) {
        return value;
    }
}
