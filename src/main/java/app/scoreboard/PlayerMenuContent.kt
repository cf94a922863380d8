package app.scoreboard

import L.j0_2
import player.Player

/** The player selector's menu items in compiled form; picking one selects it, closes the menu and shows its stats. */
class PlayerMenuContent(
    val players: List<Player>,
    private val viewModel: AdViewModel,
    private val selected: j0_2,
    private val expanded: j0_2
) {
    fun pick(player: Player) {
        selected.value = player
        expanded.value = false
        viewModel.selectPlayer(player)
    }
}
