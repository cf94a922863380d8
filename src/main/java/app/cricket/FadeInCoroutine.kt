package app.cricket

import x.d_2
import x.e_2

/**
 * The target is 1f; 500 and the caller's delay go to e_2.i.
 */
suspend fun fadeIn(alpha: d_2, delay_: Int) {
    alpha.b(1f, e_2.i(500, delay_))
}
