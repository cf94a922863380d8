/*
 * invoke writes a Boolean into the shared expanded state, true for kind 0 and false for every
 * other kind, then returns Unit.
 */
package app.scoreboard

import androidx.compose.runtime.MutableState

/** Click action of the player selector in compiled form: kind 0 opens the menu, kind 1 closes it. */
class DropdownAction(private val expanded: MutableState<Any?>, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        expanded.value = kind == 0
        return Unit
    }
}
