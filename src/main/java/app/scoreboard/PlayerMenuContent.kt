package app.scoreboard

import androidx.compose.runtime.MutableState
import player.Player

/**
 * The player selector's menu items in compiled form: the values its lambda holds. The screen that
 * runs is the source form, PlayerSelector, where a pick selects the player, closes the menu and
 * shows its stats.
 */
class PlayerMenuContent(
    val players: List<Player>,
    val viewModel: AdViewModel,
    val selected: MutableState<Any?>,
    val expanded: MutableState<Any?>
)
