/*
 * Robolectric tests of the cricket view model, driven through ConditionalMessage and StepAdvancer
 * actions and gated by a State view of canThrow. After three darts, the switch to the next player
 * is posted with a delay, and nextTurn covers it by moving the main looper's clock two seconds on.
 * The tests follow a stored two-player game to its saved rows, check the scoring of marks beyond
 * closing, test miss and undo, and test taking back a winning dart.
 */
package app.cricket

import android.os.Looper
import androidx.compose.runtime.State
import org.robolectric.RuntimeEnvironment
import de.norlevio.dartcounter.games.cricket.CricketTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CricketGameTest {

    /** The throw buttons are enabled by the view model's canThrow, as observeAsState gives it to the screen. */
    private fun enabled(vm: CricketViewModel) = object : State<Boolean> {
        // A null canThrow counts as enabled, so darts are accepted before the flag is first
        // published.
        override val value: Boolean get() = vm.publicCanThrow.value ?: true
    }

    private fun hit(vm: CricketViewModel, number: Int, type: String) = ConditionalMessage(vm, number, type, enabled(vm)).invoke()
    /**
     * StepAdvancer's last argument picks the step: 2 for a miss, 3 for an undo.
     */
    private fun miss(vm: CricketViewModel) = StepAdvancer(vm, enabled(vm), 2).invoke()
    private fun undo(vm: CricketViewModel) = StepAdvancer(vm, enabled(vm), 3).invoke()
    private fun nextTurn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))

    private fun newGame(): CricketViewModel {
        val vm = CricketViewModel(RuntimeEnvironment.getApplication())
        vm.startGame(listOf(CricketPlayer(1, "Anna", 0, null, 0, 28), CricketPlayer(2, "Ben", 0, null, 0, 28)))
        return vm
    }

    private fun player(vm: CricketViewModel, index: Int) = vm.publicPlayers.value!![index]

    @Test
    fun twoPlayerGameToAWinnerIsSaved() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dart_counter_daten", 0)
        // The selection lists sp2 before sp1, so play follows the CSV order, not the slot numbers.
        prefs.edit().putString("selectedPlayersCsv", "sp2,sp1").putString("sp1", "Anna").putString("sp2", "Ben").commit()
        val activity = Robolectric.buildActivity(CricketTestActivity::class.java).setup().get()
        val vm = activity.viewModel
        assertEquals(listOf("Ben", "Anna"), vm.publicPlayers.value!!.map { it.name })

        hit(vm, 15, "T"); hit(vm, 16, "T"); hit(vm, 17, "T"); nextTurn()
        miss(vm); miss(vm); miss(vm); nextTurn()
        hit(vm, 18, "T"); hit(vm, 19, "T"); hit(vm, 20, "T"); nextTurn()
        miss(vm); miss(vm); miss(vm); nextTurn()
        // Steps 1 and 0 are two more darts for the player from sp2. The first leaves the game open
        // and the second wins, and the saved hitsJson shows them as three marks on 25.
        StepAdvancer(vm, enabled(vm), 1).invoke()
        assertFalse(vm.publicGameWon.value!!)
        StepAdvancer(vm, enabled(vm), 0).invoke()
        assertTrue(vm.publicGameWon.value!!)

        // Confirming the win marks the view model busy while the save runs, and lists the winner
        // first in the hit results.
        vm.confirmDialog()
        assertTrue(vm.publicBusy.value!!)
        assertEquals("Ben", vm.publicHitResult.value!!.first().name)

        // the throws are saved off the main thread; the saved game is read back with its rows
        val db = vm.database.openHelper.readableDatabase
        var records = emptyList<Triple<Int, Int, String>>()
        // Idles the main looper and sleeps 20 ms, at most 100 times, until both players' rows are
        // written, so the test does not depend on when the background save ends.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            db.query("SELECT playerId, throwsTotal, hitsJson FROM throws WHERE gameId IN (SELECT gameId FROM games) ORDER BY id").use { c ->
                records = generateSequence { if (c.moveToNext()) Triple(c.getInt(0), c.getInt(1), c.getString(2)) else null }.toList()
            }
            if (records.size == 2) break
            Thread.sleep(20)
        }
        // Rows follow insertion order: id 2 with 8 darts (six trebles and two bull darts), then id
        // 1 with 6 misses.
        assertEquals(listOf(2 to 8, 1 to 6), records.map { it.first to it.second })
        assertTrue(records[0].third.contains("\"25\":3"))
    }

    @Test
    fun onlyMarksBeyondClosingScoreWhileAnOpponentIsOpen() {
        val vm = newGame()
        // the board redraws only for a new value, so the marks it drew before a dart stay as they were
        val drawn = vm.publicPlayerHits.value!!
        hit(vm, 20, "T")
        // drawn still shows 0 on 20 while the current value has the treble's 3 marks, so each dart
        // publishes a new map.
        assertEquals(0, drawn[20])
        assertEquals(3, vm.publicPlayerHits.value!![20])
        hit(vm, 20, "T"); hit(vm, 20, "")
        // The first treble closes 20 and scores nothing. The second treble and the single are 4
        // marks beyond closing, worth 4 × 20 = 80 while the opponent still has 20 open.
        assertEquals(80, player(vm, 0).score)
        assertEquals(60, player(vm, 0).highScoreTurn)
        assertFalse(vm.publicCanThrow.value!!)
        nextTurn()
        assertEquals("Ben", vm.publicCurrentPlayer.value!!.name)
        hit(vm, 20, "D"); hit(vm, 20, "T")
        // Ben closes 20 with the second dart; Anna has closed it, so nothing scores.
        assertEquals(0, player(vm, 1).score)
        assertEquals(5, player(vm, 1).hits[20])
    }

    @Test
    fun missCountsADartAndUndoRestoresTheStateBefore() {
        val vm = newGame()
        undo(vm)
        assertEquals("No further undo possible", vm.publicErrorMessage.value)
        hit(vm, 19, "T")
        miss(vm)
        assertEquals(2, player(vm, 0).throwCount)
        assertEquals(2, player(vm, 0).throwsTotal)
        assertEquals(3, player(vm, 0).hits[19])
        undo(vm)
        val anna = player(vm, 0)
        // Undo takes back only the miss. Both counts return to 1, while the treble's 3 marks and
        // highScoreTurn 57 (3 × 19) stay.
        assertEquals(1, anna.throwCount)
        assertEquals(1, anna.throwsTotal)
        assertEquals(57, anna.highScoreTurn)
        assertEquals(3, anna.hits[19])
        // This map is taken after the undo, so the next dart must again publish a new map rather
        // than change the restored one.
        val drawn = vm.publicPlayerHits.value!!
        hit(vm, 20, "")
        assertEquals(0, drawn[20])
        assertEquals(1, vm.publicPlayerHits.value!![20])
    }

    @Test
    fun cancelledWinTakesTheDartBackAndPlayGoesOn() {
        val vm = newGame()
        for (number in listOf(15, 16, 17)) hit(vm, number, "T")
        nextTurn(); miss(vm); miss(vm); miss(vm); nextTurn()
        for (number in listOf(18, 19, 20)) hit(vm, number, "T")
        nextTurn(); miss(vm); miss(vm); miss(vm); nextTurn()
        // Six trebles over two visits have closed 15 to 20. A double bull, a miss and a single
        // bull then put three marks on 25 and win.
        hit(vm, 25, "D"); miss(vm); hit(vm, 25, "")
        assertTrue(vm.publicGameWon.value!!)
        assertFalse(vm.publicCanThrow.value!!)

        // Dismissing the win dialog takes back only the winning dart. 25 drops to 2 marks, play
        // resumes, and the same dart can win again.
        vm.dismissDialog()
        assertFalse(vm.publicGameWon.value!!)
        assertFalse(vm.publicFinished.value!!)
        assertTrue(vm.publicCanThrow.value!!)
        assertEquals(2, player(vm, 0).hits[25])
        hit(vm, 25, "")
        assertTrue(vm.publicGameWon.value!!)
    }
}
