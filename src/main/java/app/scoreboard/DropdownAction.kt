package app.scoreboard

import L.j0_2

/** Click action of the player selector in compiled form: kind 0 opens the menu, kind 1 closes it. */
class DropdownAction(private val expanded: j0_2, private val kind: Int) : j5.a_2 {
    override fun c(): Any {
        expanded.value = kind == 0
        return Z4.l_2.a
    }
}
