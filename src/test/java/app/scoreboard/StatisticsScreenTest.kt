package app.scoreboard

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import de.norlevio.dartcounter.statistics.cricket.StatisticsActivityCricket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import player.Player
import statistics.PlayerStats

@RunWith(RobolectricTestRunner::class)
class StatisticsScreenTest {

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(activity: StatisticsActivityCricket): List<Pair<String, SemanticsNode>> =
        composeRoots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text to n } }

    @Test
    fun noCardUntilAPlayerIsPickedThenItsStats() {
        val activity = Robolectric.buildActivity(StatisticsActivityCricket::class.java).setup().get()
        assertNull(activity.viewModel.statsFlow.value)
        val shownBefore = texts(activity).map { it.first }
        assertTrue(shownBefore.contains("Select a Player"))
        assertTrue(shownBefore.none { it.startsWith("Score:") })

        activity.viewModel.selectPlayer(statisticsPlayers()[1])
        ShadowLooper.idleMainLooper()
        val shown = texts(activity).map { it.first }
        assertTrue(shown.contains("Bob"))
        assertTrue(shown.contains("Score: 110"))
        assertTrue(shown.contains("Closed Numbers: 0"))
    }

    @Test
    fun statsCountMarksClosedNumbersAndShares() {
        val stats = PlayerStats.of(Player(1, "Alice", 120, linkedMapOf(15 to 3, 16 to 2, 17 to 1, 18 to 0)))
        assertEquals(6, stats.totalMarks)
        assertEquals(1, stats.closedNumbers)
        assertEquals(0.5f, stats.shareOfMarks[15]!!, 0.0001f)
        assertEquals(0f, PlayerStats.of(Player(2, "Zed", 0, mapOf(20 to 0))).shareOfMarks[20]!!, 0f)
    }
}
