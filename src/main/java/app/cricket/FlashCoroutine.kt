package app.cricket

import x.d_2
import x.e_2

suspend fun flash(alpha: d_2) {
    // Like fadeIn, but no delay is passed to e_2.i.
    alpha.b(1f, e_2.i(500))
}
