package app.cricket

import x.d_2
import x.e_2

/**
 * Same call as fadeIn, written as an expression body.
 */
suspend fun fadeInDelayed(alpha: d_2, delay_: Int) = alpha.b(1f, e_2.i(500, delay_))
