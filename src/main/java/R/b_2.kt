package R

import O.g_2
import Q.d_2

/**
 * Immutable set backed by the hash map [C]; iteration starts at [A].
 */
public class b_2(
    @JvmField public val A: Any?,
    @JvmField public val B: Any?,
    @JvmField public val C: d_2<Any?, Any?>
) : AbstractSet<Any?>(), g_2<Any?> {

    override val size: Int get() = C.B

    /**
     * Membership is decided by C's keys only; A and B are never consulted.
     */
    override fun contains(element: Any?): Boolean = C.containsKey(element)

    /**
     * Iteration is delegated to c_2, starting from A.
     */
    override fun iterator(): Iterator<Any?> = c_2(A, C)

    public companion object {
        @JvmField
        public val D: b_2 =
            b_2(S.b_2.a, S.b_2.a, d_2.C as d_2<Any?, Any?>)
    }
}
