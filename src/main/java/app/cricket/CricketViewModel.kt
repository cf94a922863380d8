package app.cricket

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import de.norlevio.dartcounter.database.cricket.AppDatabase

import kotlin.math.max

/**
 * Represents the ViewModel that holds and manages the game state for a cricket game.
 */
class CricketViewModel(application: Application) : AndroidViewModel(application) {

    // DB
    val database: AppDatabase = Room.databaseBuilder(getApplication<Application>().applicationContext, AppDatabase::class.java, "database_games_cricket").build()

    private val players = MutableLiveData<List<CricketPlayer>>()
    @JvmField val publicPlayers: LiveData<List<CricketPlayer>> = players

    private val currentPlayer = MutableLiveData<CricketPlayer>()
    val publicCurrentPlayer: LiveData<CricketPlayer> = currentPlayer

    private val playerName = MutableLiveData<String>()
    val publicPlayerName: LiveData<String> = playerName

    private val playerPoints = MutableLiveData<Int>()
    val publicPlayerPoints: LiveData<Int> = playerPoints

    private val playerHits = MutableLiveData<MutableMap<Int, Int>>()
    val publicPlayerHits: LiveData<MutableMap<Int, Int>> = playerHits

    private val currentThrows = MutableLiveData<Int>()
    val publicCurrentThrows: LiveData<Int> = currentThrows

    private val canThrow = MutableLiveData<Boolean>(true)
    val publicCanThrow: LiveData<Boolean> = canThrow

    @JvmField val hitResult = MutableLiveData<List<CricketPlayer>>()
    val publicHitResult: LiveData<List<CricketPlayer>> = hitResult

    private val lastHit = MutableLiveData<String>()
    private val finished = MutableLiveData<Boolean>()
    @JvmField val publicFinished: LiveData<Boolean> = finished

    @JvmField val errorMessage = MutableLiveData<String>()
    val publicErrorMessage: LiveData<String> = errorMessage

    @JvmField val gameWon = MutableLiveData<Boolean>(false)
    val publicGameWon: LiveData<Boolean> = gameWon

    @JvmField val busy = MutableLiveData<Boolean>(false)
    val publicBusy: LiveData<Boolean> = busy

    @JvmField var timeTo: Long = 0
    @JvmField var timeFrom: Long = 0

    @JvmField var lastUpdate: Long = 0

    @JvmField val history = mutableListOf<GameState>()
    // Game stats
    lateinit var currentGame: GameState


    /**
     * currentGame is lateinit and must be assigned before advanceTurn or recordHit runs, or access
     * throws UninitializedPropertyAccessException.
     */
    fun advanceTurn() {
        // The turn only passes once the current player has taken three throws; fewer throws leave
        // the player unchanged.
        if (currentGame.currentPlayer().turnThrows >= 3) {
            viewModelScope.launch {
                delay(2000L)
                // Reset the current player's throws for the next turn
                currentGame.currentPlayer().turnThrows = 0
                // Advance to the next player
                if (!currentGame.finished) {
                    // The index wraps around, so with 3 players it goes 0 → 1 → 2 → 0.
                    currentGame.currentIndex = (currentGame.currentIndex + 1) % currentGame.players.size
                    val next = currentGame.players[currentGame.currentIndex]
                    // indexOf returns the first equal player, so duplicate equal players would
                    // resolve to the earliest slot; require throws if none matches.
                    currentGame.currentIndex = currentGame.players.indexOf(next)
                        .also { index ->
                            require(index != -1) { "Player not found in the list." }
                        }
                }
                currentPlayer.value = currentGame.currentPlayer()
                publishGameState()
                publishPlayerState()
                // This runs after publishPlayerState because it reads currentThrows, which that
                // call refreshes.
                updateCanThrow()
            }
        }
    }
    fun recordHit(number: Int, hitType: String) {
        val turnThrows = currentGame.currentPlayer().turnThrows

        // Throws after the game finished or beyond the third of a turn are ignored.
        if (!currentGame.finished && turnThrows < 3) {
            // The snapshot is taken before any mutation, so undo2 restores the state from before
            // this call.
            history += currentGame.copy()
            // An empty hit type counts as a single; any other unknown string throws.
            val multi =  when (hitType) {
                "", "S" -> 1
                "D" -> 2
                "T" -> 3
                else -> throw IllegalArgumentException("Invalid hit type")
            }

            val player = currentGame.currentPlayer()
            val otherPlayers = currentGame.players.filterNot { it == player }
            // Add this throw's marks to the hit number
            val previousHits = player.hits[number] ?: 0
            player.hits[number] = previousHits + multi
            // If player has closed the number
            if (player.hits[number]!! >= 3) {
                // With a single player otherPlayers is empty, so no number ever scores.
                if (otherPlayers.isNotEmpty()) {
                    // A missing entry counts as 0 marks, so the number stays open while any
                    // opponent has under 3.
                    val stillOpen = otherPlayers.any { (it.hits[number] ?: 0) < 3 }
                    // Score only while another player has not closed the number yet
                    if (stillOpen) {
                        // Only marks beyond the ones needed to close score. With 1 prior mark, a
                        // treble on 20 uses 2 to close and scores 20 * (3 - 2) = 20. On an already
                        // closed number, a double scores the full 2 * number.
                        player.score += number * (multi - max(3 - previousHits, 0))
                    }
                }
            }

            // Update high score turn
            if (number * multi > player.highScoreTurn) {
                // This tracks the best single dart (number * multi), not a turn total.
                player.highScoreTurn = number * multi
            }

            currentGame.winner = currentGame.findWinner()
            if (currentGame.winner != null) {
                currentGame.finished = true
            } else {
                // Check if all players have closed every number they hit
                val allHitScores = currentGame.players.all { it.hits.all { (_, hits) -> hits >= 3 } }
                if (allHitScores) {
                    // Check if players have the same score
                    val samePoints = currentGame.players.all { it.score == currentGame.players.first().score }
                    if (samePoints) {
                        // The game is tied between players
                        currentGame.tie = true
                        currentGame.finished = true
                    }
                }
            }

            // Increase this turn's throws
            currentGame.currentPlayer().turnThrows++
            currentGame.currentPlayer().throwsTotal++
            publishGameState()
            publishPlayerState()
            updateCanThrow()

            // Check if game is won and react
            if (currentGame.findWinner() != null) {
                // A tie sets finished but not gameWon, so it goes to advanceTurn, which keeps the
                // current player while finished.
                gameWon.value = true
            } else {
                advanceTurn()
            }
        }

    }


    fun undo2() {
        if (history.isNotEmpty()) {
            Log.d("gamecricketviewmodel", "undo()")
            Log.d("gamecricketviewmodel", "_currentPlayerThrows before ${currentThrows.value}")
            Log.d("gamecricketviewmodel","currentGame currentPlayer throws ${currentGame.currentPlayer().turnThrows}")
            Log.d("gamecricketviewmodel", "viewmodel throws ${publicCurrentThrows.value}")

            // Restore the previous game state and current player
            val restoredGame = history.removeLast().copy()

            currentGame = restoredGame
            // These mirror publishGameState and publishPlayerState for the restored state.
            players.value = currentGame.players
            currentPlayer.value = currentGame.currentPlayer()
            playerName.value = currentGame.currentPlayer().name
            playerPoints.value = currentGame.currentPlayer().score
            playerHits.value = currentGame.currentPlayer().hits.toMutableMap()
            currentThrows.value = currentGame.currentPlayer().turnThrows
            lastHit.value = currentGame.describeResult()
            finished.value = currentGame.finished
            updateCanThrow()
            Log.d("gamecricketviewmodel", "_currentPlayerThrows after ${currentThrows.value}")
            Log.d("gamecricketviewmodel", "currentGame currentPlayer throws ${currentGame.currentPlayer().turnThrows}")
            Log.d("gamecricketviewmodel", "viewmodel throws ${publicCurrentThrows.value}")
        } else {
            // An empty history leaves the game state untouched.
            errorMessage.value = "No further undo possible"
        }
    }




    // Updates the player's state. The marks go out as a copy: recordHit changes the player's map in
    // place, and the board redraws only for a value unequal to the one it drew.
    fun publishPlayerState() {
        playerName.value = currentGame.currentPlayer().name
        playerPoints.value = currentGame.currentPlayer().score
        playerHits.value = currentGame.currentPlayer().hits.toMutableMap()
        currentThrows.value = currentGame.currentPlayer().turnThrows
    }

    // Updates the game state
    fun publishGameState() {
        players.value = currentGame.players
        currentPlayer.value = currentGame.currentPlayer()
        lastHit.value = currentGame.describeResult()
        finished.value = currentGame.finished
    }

    fun updateCanThrow() {
        // The !! needs currentThrows to have been set. In this class publishPlayerState always
        // runs before this.
        canThrow.value = currentThrows.value!! < 3
    }

    /** Starts a game of these players, in this order; the first one throws first. */
    fun startGame(gamePlayers: List<CricketPlayer>) {
        currentGame = GameState(ArrayList(gamePlayers))
        history.clear()
        lastUpdate = System.currentTimeMillis()
        publishGameState()
        publishPlayerState()
        updateCanThrow()
    }

    /** The win dialog's confirm: the finished content, then the game's throws are saved. */
    fun confirmDialog() {
        GameEndHandler(this, 0).invoke()
        viewModelScope.launch { saveThrows(this@CricketViewModel) }
    }

    /** The win dialog's cancel: the winning dart is taken back. */
    fun dismissDialog() {
        GameEndHandler(this, 1).invoke()
    }
}

/** The per-turn dart counter, which CricketPlayer keeps as throwCount. */
var CricketPlayer.turnThrows: Int
    get() = throwCount
    set(value) {
        throwCount = value
    }
