/*
 * Builds the cricket statistics screen in Compose. StatisticsScreen collects statsFlow from
 * AdViewModel and lays out PlayerSelector above a StatsCard that appears only once stats is
 * non-null. PlayerSelector keeps its open flag and the picked player in local remembered state. A
 * menu pick stores the player, closes the menu and calls selectPlayer, and the new stats flow back
 * into StatisticsScreen and bring up the card. StatsCard only reads the PlayerStats it is given.
 */
@file:JvmName("StatisticsScreens")

package app.scoreboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import player.Player
import statistics.PlayerStats

/** The players the statistics screen lists (the same as its compiled form, ScoreboardHelpers.drawGameScreen). */
fun statisticsPlayers(): List<Player> = listOf(
    Player(1, "Alice", 120, linkedMapOf(15 to 3, 16 to 2, 17 to 1, 18 to 0, 19 to 0, 20 to 0, 25 to 0), 2),
    Player(2, "Bob", 110, linkedMapOf(15 to 2, 16 to 0, 17 to 1, 18 to 0, 19 to 0, 20 to 0, 25 to 0), 0),
    Player(3, "Mike", 90, linkedMapOf(15 to 1, 16 to 2, 17 to 3, 18 to 0, 19 to 0, 20 to 0, 25 to 0)),
    Player(4, "Gary", 130, linkedMapOf(15 to 0, 16 to 3, 17 to 2, 18 to 0, 19 to 0, 20 to 0, 25 to 0))
)

/** Source form of drawGameScreen: the player selector, then the picked player's stats card. */
@Composable
fun StatisticsScreen(viewModel: AdViewModel) {
    // collectAsState recomposes this screen on each new statsFlow value; it starts at the flow's
    // current value, which is null before any pick.
    val stats by viewModel.statsFlow.collectAsState()
    Column {
        PlayerSelector(viewModel, statisticsPlayers())
        stats?.let { StatsCard(it) }
    }
}

/** Source form of drawPlayerList: a clickable name that opens a menu of the players. */
@Composable
fun PlayerSelector(viewModel: AdViewModel, players: List<Player>) {
    // remember keeps both values across recompositions while the selector stays on screen; they
    // are not saved with the activity state.
    var expanded by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf<Player?>(null) }
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        // clickable comes before background and padding, so the whole grey box, padding included,
        // opens the menu.
        Text(
            text = selected?.name ?: "Select a Player",
            modifier = Modifier.fillMaxWidth()
                .clickable { expanded = true }
                .background(Color(0xFFE0E0E0), RectangleShape)
                .padding(8.dp),
            color = Color.Black,
            textAlign = TextAlign.Center
        )
        // onDismissRequest runs on a tap outside the menu or on back, and it only closes the menu.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            players.forEach { player ->
                DropdownMenuItem(
                    text = { Text(player.name) },
                    onClick = {
                        selected = player
                        expanded = false
                        viewModel.selectPlayer(player)
                    }
                )
            }
        }
    }
}

/** Source form of drawStatsCard. */
@Composable
fun StatsCard(stats: PlayerStats) {
    Card(Modifier.padding(16.dp).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(stats.name, style = MaterialTheme.typography.titleLarge)
            Text("Score: ${stats.score}")
            Text("Marks: ${stats.totalMarks}")
            Text("Closed Numbers: ${stats.closedNumbers}")
            // Each line shows the number, its marks and the matching shareOfMarks entry times 100
            // with no decimals, so 0.25 gives "25%" and 0.333 gives "33%". getValue throws if a
            // number has no share entry.
            stats.marksPerNumber.forEach { (number, marks) ->
                Text("$number: $marks (${String.format("%.0f%%", stats.shareOfMarks.getValue(number) * 100)})")
            }
        }
    }
}
