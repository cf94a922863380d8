// Stand-in for an R8 outline class of the billing code (shrunk name).
package c;

public final class b_2 {
    /** A check the billing library made on a SkuDetails entry; there are never any, it hands the value back. */
    public static Object w(Object value) {
        return value;
    }
}
