/*
 * Compose host of StatisticsScreen under AppTheme; viewModels() scopes the AdViewModel to this
 * activity, so a pick's stats survive a rotation.
 */
package de.norlevio.dartcounter.statistics.cricket

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.scoreboard.AdViewModel
import app.scoreboard.StatisticsScreen
import theme.AppTheme

/** The cricket statistics: pick a player to see the stats card. */
class StatisticsActivityCricket : ComponentActivity() {

    val viewModel: AdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                StatisticsScreen(viewModel)
            }
        }
    }
}
