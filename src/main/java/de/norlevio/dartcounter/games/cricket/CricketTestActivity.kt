/*
 * Compose host of the cricket game. onCreate starts a game in CricketViewModel from the selected
 * players unless the view model already has players. It then shows FinishedScreen under AppTheme,
 * with a callback that opens the main menu and closes this screen.
 */
package de.norlevio.dartcounter.games.cricket

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.cricket.CricketPlayer
import app.cricket.CricketViewModel
import app.ui.StorageManager
import de.norlevio.dartcounter.MainActivity
import cricket.ui.FinishedScreen
import theme.AppTheme

/** The cricket game: the players selected for games, in their order, then the win flow. */
class CricketTestActivity : ComponentActivity() {

    val viewModel: CricketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model kept across a configuration change already holds its game.
        if (viewModel.publicPlayers.value == null) {
            viewModel.startGame(selectedPlayers())
        }
        setContent {
            AppTheme {
                CricketTestScreen()
            }
        }
    }

    @Composable
    fun CricketTestScreen() {
        FinishedScreen(viewModel) { navigateToMainActivity() }
    }

    /** The selected players: ids are slots such as "sp2", names are stored under them. */
    private fun selectedPlayers(): List<CricketPlayer> {
        val storage = StorageManager(this)
        val ids = storage.getSelectedPlayerIds()
        val names = storage.playerNames
        // Each slot's digits become the id, so "sp2" gives 2. A slot without digits, or whose
        // digits overflow an Int, takes its position plus 1. The name comes from names at the same
        // position, so both must be in the same order.
        return ids.mapIndexed { index, slot ->
            val id = slot.toString().filter { it.isDigit() }.toIntOrNull() ?: (index + 1)
            // Mask 28: score 0, the empty hits map of 15..20 and 25, no throws yet.
            CricketPlayer(id, names[index].toString(), 0, null, 0, 28)
        }
    }

    private fun navigateToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing after starting the menu keeps back from returning to this game.
        finish()
    }
}
