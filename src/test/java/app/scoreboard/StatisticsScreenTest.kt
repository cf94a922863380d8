/*
 * Robolectric tests of the cricket statistics screen and of PlayerStats. The screen is Compose, so
 * the helpers search every window's views for Compose roots, flatten their unmerged semantics
 * trees, and read each node's text. A text is clicked by running the OnClick action of its nearest
 * clickable ancestor.
 */
package app.scoreboard

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import de.norlevio.dartcounter.MainActivity
import de.norlevio.dartcounter.R
import de.norlevio.dartcounter.statistics.cricket.StatisticsActivityCricket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import player.Player
import statistics.PlayerStats

@RunWith(RobolectricTestRunner::class)
class StatisticsScreenTest {

    /**
     * The search is depth first; a ViewRootForTest is taken whole, and its children are not
     * searched.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Every attached window is listed, so the open dropdown's popup counts as a window of its own.
     */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews

    private fun texts(): List<Pair<String, SemanticsNode>> =
        windows().flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text to n } }

    private fun click(text: String) {
        val target = texts().first { it.first == text }.second
        // A text node is often not clickable itself, so parents are walked up to the first one
        // with OnClick; first throws if none has one.
        generateSequence(target) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun fromTheMainMenuPickAPlayerInTheDropdownToSeeTheCard() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_button_cricket_statistics)!!.performClick()
        // The statistics screen is built from the intent the menu button started, so it opens as
        // it would from the menu.
        val activity = Robolectric.buildActivity(StatisticsActivityCricket::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        assertNull(activity.viewModel.statsFlow.value)
        assertTrue(texts().map { it.first }.contains("Select a Player"))
        assertTrue(texts().none { it.first.startsWith("Score:") })

        // This is the window count before the menu opens. A larger count later means the popup is
        // showing, and the same count after a pick means it has closed.
        val screens = windows().size
        click("Select a Player")
        // the open menu's popup checks its place every frame, so the looper is stepped, not idled
        val looper = shadowOf(Looper.getMainLooper())
        // A task runs only while the popup window is missing or its items are not yet shown, at
        // most 100 times.
        for (i in 0 until 100) if (windows().size == screens || texts().none { it.first == "Bob" }) looper.runOneTask()
        // The placeholder stays on screen under the popup, so it is filtered out before the items
        // are compared.
        assertEquals(listOf("Alice", "Bob", "Mike", "Gary"), texts().map { it.first }.filter { it != "Select a Player" })

        click("Bob")
        ShadowLooper.idleMainLooper()
        val shown = texts().map { it.first }
        assertEquals(screens, windows().size)
        // 15 holds 2 of the 3 marks, so its share is 2 / 3, shown rounded as 67%.
        assertTrue(shown.containsAll(listOf("Bob", "Score: 110", "Marks: 3", "Closed Numbers: 0", "15: 2 (67%)")))
    }

    @Test
    fun statsCountMarksClosedNumbersAndShares() {
        // The marks total 3 + 2 + 1 + 0 = 6. Only 15 has three or more, so one number is closed,
        // and 15's share is 3 / 6 = 0.5.
        val stats = PlayerStats.of(Player(1, "Alice", 120, linkedMapOf(15 to 3, 16 to 2, 17 to 1, 18 to 0)))
        assertEquals(6, stats.totalMarks)
        assertEquals(1, stats.closedNumbers)
        assertEquals(0.5f, stats.shareOfMarks[15]!!, 0.0001f)
        // A total of 0 makes the share 0 rather than a division by zero.
        assertEquals(0f, PlayerStats.of(Player(2, "Zed", 0, mapOf(20 to 0))).shareOfMarks[20]!!, 0f)
    }
}
