package app.cricket

import x.d_2
import x.e_2

/**
 * Mirror of fadeIn with target 0f and the same 500 and delay_.
 */
suspend fun fadeOut(alpha: d_2, delay_: Int) {
    alpha.b(0f, e_2.i(500, delay_))
}
