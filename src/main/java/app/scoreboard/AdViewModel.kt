/*
 * Holds one player's stats for the statistics screen; selectPlayer builds them with PlayerStats.of
 * and the screen redraws from statsFlow.
 */
package app.scoreboard

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import player.Player
import statistics.PlayerStats

/** The cricket statistics screen's view model: statsFlow holds the picked player's stats, null until one is picked. */
class AdViewModel : ViewModel() {
    private val stats = MutableStateFlow<PlayerStats?>(null)
    val statsFlow: StateFlow<PlayerStats?> = stats

    fun selectPlayer(player: Player) {
        // A StateFlow ignores a value equal to the current one, so a pick whose stats are equal
        // emits nothing.
        stats.value = PlayerStats.of(player)
    }
}
