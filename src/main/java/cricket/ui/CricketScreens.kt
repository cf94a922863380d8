/*
 * Renders the play and results screens of a cricket darts game with Jetpack Compose, alongside a
 * set of standalone Android helpers. FinishedScreen observes the LiveData fields of
 * CricketViewModel. It shows a confirmation dialog when a win is reported, and it switches between
 * the live scoreboard and an animated summary of the finished game. The scoreboard lays out one
 * row per target number, each with mark indicators and scoring buttons whose clicks are handed to
 * StepAdvancer or ConditionalMessage. Game state stays in the view model, and the composables here
 * remember only their own animation values. The remaining top-level functions are independent
 * utilities for theme attributes, outlines, insets, executors, reflective ViewModel creation,
 * memoized sources, request queues and tint modes.
 */
@file:JvmName("CricketScreens")

package cricket.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.InputEvent
import android.view.View
import android.widget.EditText
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.work.b_2
import app.cricket.CricketPlayer
import app.cricket.ConditionalMessage
import app.cricket.CricketViewModel
import app.cricket.StepAdvancer
import app.cricket.resetAfterDelay
import app.cricket.TransitionStyle
import com.google.android.gms.internal.measurement.T1_2
import com.google.android.material.internal.ViewUtils
import de.norlevio.dartcounter.R
import insets.AttachListener
import items.Item
import items.ItemGroup
import kotlinx.coroutines.launch
import network.CacheDirectoryProvider
import network.CacheWorker
import network.DiskCache
import network.DispatchQueue
import network.NetworkClient
import network.NetworkWorker
import network.UrlConnectionStack
import supplier.CachingSource
import supplier.SerializableMemo
import supplier.ValueSource
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implementations supply three suspending operations, so every call must come from a coroutine or
 * another suspend function.
 */
abstract class UriSubmitter {
    abstract suspend fun submitUri(uri: Uri)

    abstract suspend fun fetchStatus(): Int

    abstract suspend fun submitUriEvent(uri: Uri, event: InputEvent)
}

/**
 * Returns the resolved theme value, or null when the current theme does not define the attribute.
 */
fun resolveAttribute(context: Context, attribute: Int): TypedValue? {
    val value = TypedValue()
    // Passing true makes the theme follow references, so the TypedValue holds the final value
    // rather than a reference to another resource.
    if (context.theme.resolveAttribute(attribute, value, true)) {
        return value
    }
    return null
}

/**
 * Falls back to defaultValue both when the attribute is missing and when it resolves to something
 * that is not a boolean.
 */
fun resolveBoolean(context: Context, attribute: Int, defaultValue: Boolean): Boolean {
    var result = defaultValue
    val value = resolveAttribute(context, attribute)
    // Only a value typed TYPE_INT_BOOLEAN is accepted; a non-zero data field counts as true.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        result = value.data != 0
    }
    return result
}

/**
 * Like resolveAttribute, but a missing attribute fails fast with a message naming the component
 * and the attribute's resource name.
 */
fun resolveOrThrow(context: Context, attribute: Int, componentName: String): TypedValue {
    return resolveAttribute(context, attribute)
        ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName, context.resources.getResourceName(attribute)
            )
        )
}

/**
 * Picks the most permissive Outline call that the running API level supports, so that older
 * devices never receive a non-convex path.
 */
@Suppress("DEPRECATION")
fun setOutlineToPath(outline: Outline, path: Path) {
    val sdk = Build.VERSION.SDK_INT
    // From API 30, setPath accepts paths of any shape.
    if (sdk >= 30) {
        outline.setPath(path)
    } else if (sdk >= 29) {
        // Non-convex paths are rejected on this level; the outline is then left unchanged
        try {
            outline.setConvexPath(path)
        } catch (e: IllegalArgumentException) {
        }
    } else if (path.isConvex) {
        // Below API 29 the convexity is checked first, so a non-convex path leaves the outline
        // untouched instead of throwing.
        outline.setConvexPath(path)
    }
}

// Reads the long as an unsigned 64-bit value
fun unsignedToDouble(value: Long): Double {
    // The high 53 bits convert to a double exactly, and the low 11 bits are added back afterwards.
    // For example, Long.MIN_VALUE gives 2^52 × 2048 + 0 = 2^63 instead of a negative number.
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()
}

/**
 * Wraps a PlayerStatsCard in one of three entrance animations, each starting after delay
 * milliseconds.
 */
@Composable
fun AnimatePlayer(
    player: CricketPlayer,
    index: Int,
    viewModel: CricketViewModel,
    delay: Int,
    animationType: TransitionStyle
) {
    val modifier = when (animationType) {
        TransitionStyle.FADE_IN -> {
            val alpha = remember { Animatable(0f) }
            // The key never changes, so the animation runs once per entry into composition and is
            // not restarted on recomposition.
            LaunchedEffect(true) {
                kotlinx.coroutines.delay(delay.toLong())
                alpha.animateTo(1f)
            }
            Modifier.alpha(alpha.value)
        }
        TransitionStyle.SLIDE_IN -> {
            // The card starts 1000 dp to the left of its place and slides to an offset of 0.
            val screenWidth = remember { Animatable(-1000f) }
            LaunchedEffect(true) {
                kotlinx.coroutines.delay(delay.toLong())
                screenWidth.animateTo(0f)
            }
            Modifier.offset(x = screenWidth.value.dp)
        }
        TransitionStyle.EXPANDING -> {
            val progress = remember { Animatable(0f) }
            LaunchedEffect(true) {
                kotlinx.coroutines.delay(delay.toLong())
                progress.animateTo(1f)
            }
            // Scaling from 0 to 1 on both axes makes the card grow out of its centre.
            Modifier.graphicsLayer {
                scaleX = progress.value
                scaleY = progress.value
            }
        }
    }
    PlayerStatsCard(
        player = player,
        index = index,
        viewModel = viewModel,
        modifier = modifier
    )
}

@Composable
fun PlayerList(
    players: List<CricketPlayer>,
    viewModel: CricketViewModel,
    showAnimation: Boolean
) {
    // Entries are numbered from 1. On a staggered pass the third player (index 2) waits 600 ms
    // before expanding. Because each LaunchedEffect starts only once, later passes that hand over
    // 0 do not change a delay that is already running.
    players.forEachIndexed { index, player ->
        // Entries are staggered only while no animation is running
        AnimatePlayer(player, index + 1, viewModel, if (!showAnimation) index * 300 else 0, TransitionStyle.EXPANDING)
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Top-level game screen. It reads all state from the view model's LiveData and sends dialog
 * decisions back through confirmDialog and dismissDialog.
 */
@Composable
fun FinishedScreen(viewModel: CricketViewModel, navigateToMainActivity: () -> Unit) {
    val availablePlayers by viewModel.publicPlayers.observeAsState(emptyList())
    val currentPlayer by viewModel.publicCurrentPlayer.observeAsState()
    // indexOf returns -1 when there is no current player or it is not in the list; the coercion
    // turns that into 0.
    val currentPlayerIndex = availablePlayers.indexOf(currentPlayer).coerceAtLeast(0)
    val currentMarks by viewModel.publicCurrentThrows.observeAsState()
    val turnHits by viewModel.publicCurrentThrows.observeAsState()
    viewModel.publicFinished.observeAsState(false)
    val showPlayers by viewModel.publicHitResult.observeAsState(emptyList())
    val message by viewModel.publicErrorMessage.observeAsState()
    val scope = rememberCoroutineScope()
    val showConfirmDialog by viewModel.publicGameWon.observeAsState()
    val showFinishedContent by viewModel.publicBusy.observeAsState()
    // The dialog is drawn in addition to whichever branch below is active, not instead of it.
    if (showConfirmDialog == true) {
        ConfirmDialog(
            onConfirm = { viewModel.confirmDialog() },
            onCancel = { viewModel.dismissDialog() }
        )
    }
    // publicBusy being true selects the results summary; false or not yet set shows the live
    // board.
    if (showFinishedContent == true) {
        GameFinishedContent(
            players = showPlayers,
            viewModel = viewModel,
            navigateToMainActivity = navigateToMainActivity
        )
    } else {
        Surface(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            color = MaterialTheme.colorScheme.background
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The player's name is passed as the heading, and the score row is skipped
                // entirely while there is no current player.
                currentPlayer?.let { PlayerScoreRow(it, it.name, it.currentScore, currentMarks) }
                HitsRow(turnHits ?: 0)
                PlayerScoreboard(viewModel)
                OtherPlayersList(availablePlayers, currentPlayerIndex)
            }
        }
        if (!message.isNullOrEmpty()) {
            Snackbar {
                Text(message ?: "")
            }
            // Keyed on the message, so each new message triggers one clear, 2 s later. Once it is
            // cleared, the check above stops showing the Snackbar.
            LaunchedEffect(message) {
                resetAfterDelay(scope, viewModel)
            }
        }
    }
}

/**
 * Win confirmation dialog built from string resources.
 */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    val title = stringResource(R.string.cricket_win_title)
    val text = stringResource(R.string.cricket_win_text)
    val confirmText = stringResource(R.string.cricket_win_confirm)
    val dismissText = stringResource(R.string.cancel)
    // Tapping outside or pressing back calls onCancel, exactly like the dismiss button.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = confirmText)
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel) {
                Text(text = dismissText)
            }
        },
        title = { Text(text = title) },
        text = { Text(text = text) }
    )
}

/**
 * Results screen: the whole column fades in while a card per player is shown below a trophy. New
 * Game only invokes the supplied navigation callback.
 */
@Composable
fun GameFinishedContent(
    players: List<CricketPlayer>,
    viewModel: CricketViewModel,
    navigateToMainActivity: () -> Unit
) {
    val animatedAlpha = remember { Animatable(0f) }
    // Fades from transparent to opaque once, on first composition.
    LaunchedEffect(true) { animatedAlpha.animateTo(1f) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .alpha(animatedAlpha.value)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))
        Image(
            painter = painterResource(id = R.drawable.trophy),
            contentDescription = "Trophy",
            modifier = Modifier.size(100.dp)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Cricket Game Finished",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(Modifier.height(16.dp))
        // Hands over whether the fade is running. On the very first composition the effect has not
        // started yet, so this is false and the cards are staggered.
        PlayerList(
            players = players,
            viewModel = viewModel,
            showAnimation = animatedAlpha.isRunning
        )
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = {
                navigateToMainActivity()
            }
        ) { Text(text = "New Game") }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Shows three markers, filling the first hits of them. For example, 2 fills two and leaves the
 * third gray, and any value of 3 or more fills all three.
 */
@Composable
fun HitsRow(hits: Int) {
    Row {
        for (i in 1..3) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = "Hit $i",
                modifier = Modifier.size(12.dp),
                tint = if (i <= hits) MaterialTheme.colorScheme.primary else Color.Gray
            )
        }
    }
}

/**
 * Shows up to three filled markers for how often a number was hit, taken from player_history. A
 * null map or a missing key counts as 0.
 */
@Composable
fun NumberResultRow(
    player: CricketPlayer,
    player_history: Map<Int, Int>?,
    number: String
) {
    // The bull is stored under 25
    val number1: Int = if (number == "Bull") {
        player_history?.get(25) ?: 0
    } else {
        // number must be "Bull" or a decimal integer string; any other text makes toInt throw.
        player_history?.get(number.toInt()) ?: 0
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        for (i in 1..3) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = "$number Hit $i",
                modifier = Modifier.size(12.dp),
                tint = if (i <= number1) MaterialTheme.colorScheme.primary else Color.Gray
            )
        }
    }
}

/**
 * Scoring buttons for one target. All of them are enabled only while publicCanThrow is true, which
 * starts as true before the LiveData emits.
 */
@Composable
fun NumberButtons(viewModel: CricketViewModel, number: String) {
    val isPlayerFinished = viewModel.publicCanThrow.observeAsState(true)
    val isBull = number == "Bull"
    if (isBull) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The bull gets two buttons, 25 and 50, passing 0 and 1 to StepAdvancer; the State
            // object itself, not its current value, is handed over.
            OutlinedButton(
                onClick = { StepAdvancer(viewModel, isPlayerFinished, 0).invoke() },
                modifier = Modifier.height(48.dp),
                enabled = readBoolean(isPlayerFinished),
                shape = RoundedCornerShape(8.dp)
            ) { Text(text = "25") }
            OutlinedButton(
                onClick = { StepAdvancer(viewModel, isPlayerFinished, 1).invoke() },
                modifier = Modifier.height(48.dp),
                enabled = isPlayerFinished.value,
                shape = RoundedCornerShape(8.dp)
            ) { Text(text = "50") }
        }
    } else {
        val i = number.toInt()
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Produces single, double and triple buttons. For "20", the labels are 20, D20 and
            // T20, and ConditionalMessage receives 20 with "", "D" or "T".
            listOf("", "D", "T").forEach { type ->
                val label = if (type.isEmpty()) number else type + number
                OutlinedButton(
                    onClick = { ConditionalMessage(viewModel, i, type, isPlayerFinished).invoke() },
                    modifier = Modifier.height(48.dp),
                    enabled = readBoolean(isPlayerFinished),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(text = label)
                }
            }
        }
    }
}

/**
 * Reading value during composition subscribes the caller to that state, so the buttons recompose
 * when it changes.
 */
fun readBoolean(state: State<Boolean>): Boolean = state.value

// The names the screens read for CricketPlayer's fields; colorIndex tells players apart.
private val CricketPlayer.currentScore: Int get() = score
private val CricketPlayer.colorIndex: Int get() = id
private val CricketPlayer.totalThrows: Int get() = throwsTotal
@Suppress("UNCHECKED_CAST")
private val CricketPlayer.hitsPerNumber: Map<Int, Int> get() = hits as Map<Int, Int>

/**
 * Lists everyone except the current player, in turn order starting after the current one. Each row
 * shows the name and score.
 */
@Composable
fun OtherPlayersList(
    players: List<CricketPlayer>,
    currentIndex: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With players [A, B, C, D] and currentIndex 2, the rotation gives [C, D, A, B], and the
        // filter then removes C.
        val after = players.drop(currentIndex)
        val before = players.take(currentIndex)
        // Every player sharing the current player's colorIndex is removed. With an empty list, the
        // filter lambda never runs, so players[currentIndex] is not evaluated.
        val otherPlayers = (after + before)
            .filter { it.colorIndex != players[currentIndex].colorIndex }
        otherPlayers.forEach { player ->
            Text(
                text = "${player.name}: ${player.currentScore}",
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Card with the position, name and computed statistics of one player. The card's modifier carries
 * the entrance animation.
 */
@Composable
fun PlayerStatsCard(
    player: CricketPlayer,
    index: Int,
    viewModel: CricketViewModel,
    modifier: Modifier = Modifier
) {
    // Looks up the view model's copy of the player by colorIndex. Reading LiveData.value directly
    // does not subscribe this card to later changes.
    val current: CricketPlayer? =
        viewModel.publicPlayers
            .value
            ?.firstOrNull { it.colorIndex == player.colorIndex }
    val stats: Map<String, Any> = if (current != null) {
        val hitRates = LinkedHashMap<Int, Float>()
        // Each rate is hits divided by total throws: 3 hits on 20 with 20 throws gives 0.15.
        for ((hitNumber, hits) in current.hitsPerNumber) {
            hitRates[hitNumber] = hits.toFloat() / current.totalThrows
        }
        val throws = current.totalThrows
        // mapOf keeps insertion order, so the lines always appear in this order. Values print with
        // toString, so the rates appear as, for example, {20=0.15}. With a score of 60 over 20
        // throws, the average is 3.0.
        mapOf(
            "Total Throws" to current.totalThrows,
            "Hit Rate Per Number" to hitRates,
            "Average Score Per Throw" to (if (throws > 0) current.currentScore.toFloat() / throws else 0f),
            // A number counts as closed after three hits
            "Successful Closures" to current.hitsPerNumber.count { it.value >= 3 },
            "High Score Turn" to current.highScoreTurn
        )
    } else {
        // When the player is not found in the view model, only the header line is shown.
        emptyMap()
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(text = "$index. ${player.name}", style = MaterialTheme.typography.titleLarge)
            stats.forEach { (label, value) ->
                Text(text = "$label: $value")
            }
        }
    }
}

/**
 * Current player's heading, score and mark count stacked in the primary colour. A null heading
 * shows as empty, while a null score or count is printed as the text null.
 */
@Composable
fun PlayerScoreRow(
    player: CricketPlayer,
    times: String?,
    score: Int?,
    threeDart_DartAverage_isEnabled: Int?
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = times ?: "",
            style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary)
        )
        Text(
            text = score.toString(),
            style = MaterialTheme.typography.displaySmall.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = "$threeDart_DartAverage_isEnabled / 3",
            style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary)
        )
    }
}

/**
 * Main play area: one row per target number, from 15 to 20 and then the bull, followed by Miss and
 * Undo buttons that share one enabled state.
 */
@Composable
fun PlayerScoreboard(viewModel: CricketViewModel) {
    val enabledState = viewModel.publicCanThrow.observeAsState(true)
    val isPlayerFinished by enabledState
    // The list mixes Int and String, so each entry is passed on as its toString form, giving
    // "15"–"20" or "Bull".
    val numbers = listOf(15, 16, 17, 18, 19, 20, "Bull")
    val lostGame by viewModel.publicCurrentPlayer.observeAsState()
    val playerScoreboards by viewModel.publicPlayerHits.observeAsState()
    Column {
        numbers.forEach { number ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = if (number == "Bull") "25" else number.toString(),
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Spacer(Modifier.height(8.dp))
                    // Marks come from publicPlayerHits rather than from the player object, and
                    // they are drawn only while a current player exists.
                    lostGame?.let {
                        NumberResultRow(
                            player = it,
                            player_history = playerScoreboards,
                            number = number.toString()
                        )
                    }
                }
                // Weight 1 gives the button column all the width that remains after the label
                // column.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    NumberButtons(viewModel, number.toString())
                }
            }
            Spacer(Modifier.height(4.dp))
        }
        Spacer(Modifier.height(16.dp))
        // Miss and Undo call StepAdvancer with codes 2 and 3. Both are disabled together with the
        // scoring buttons.
        OutlinedButton(
            onClick = { StepAdvancer(viewModel, enabledState, 2).invoke() },
            modifier = Modifier.height(48.dp).fillMaxWidth(),
            enabled = isPlayerFinished,
            shape = RoundedCornerShape(8.dp)
        ) { Text(text = "Miss") }
        Spacer(Modifier.height(16.dp))
        OutlinedButton(
            onClick = { StepAdvancer(viewModel, enabledState, 3).invoke() },
            modifier = Modifier.height(48.dp).fillMaxWidth(),
            enabled = isPlayerFinished,
            shape = RoundedCornerShape(8.dp)
        ) { Text(text = stringResource(R.string.cricket_undo)) }
    }
}

/**
 * Fixed pool whose threads come from the b_2 factory built with taskExecutor. Its threads stay
 * alive until the executor is shut down.
 */
fun createExecutor(taskExecutor: Boolean): ExecutorService {
    val factory = b_2(taskExecutor)
    // The pool size is the processor count minus one, clamped to between 2 and 4: 8 cores give 4,
    // and 2 cores give max(2, 1) = 2.
    return Executors.newFixedThreadPool(
        Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

/**
 * Creates a ViewModel through its no-argument constructor and wraps the three listed reflection
 * failures in a RuntimeException.
 */
fun <T : ViewModel> createInstance(modelClass: Class<T>): T {
    try {
        // getDeclaredConstructor also finds a private constructor, but newInstance then throws
        // IllegalAccessException. An exception thrown inside the constructor arrives as
        // InvocationTargetException, which is not caught here and propagates.
        return modelClass.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Installs an insets listener built with T1_2 from the callback, the constant 13 and the view's
 * current padding, then makes sure insets reach it.
 */
fun applyInsetsPadding(view: View, callback: ViewUtils.OnApplyWindowInsetsListener) {
    // The padding is recorded once, here, before any insets have been dispatched.
    val initialPadding = ViewUtils.RelativePadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(view, T1_2(callback, 13, initialPadding))
    // Insets are only dispatched to attached views, so a request is made right away only when the
    // view is already attached; otherwise an AttachListener is registered.
    if (view.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(AttachListener(0))
    }
}

/**
 * Converts with the display density: 16 dp at density 2.0 gives 32.0 px.
 */
fun dpToPx(context: Context, dp: Int): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

/**
 * Gives a ColorStateList for plain colour drawables; any other drawable, or null, yields null.
 */
fun colorStateListOf(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    // The version check comes first, so the ColorStateListDrawable type check is evaluated only on
    // API 29 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

/**
 * Throws NoSuchElementException when the group has no items.
 */
fun ItemGroup.firstItem(): Item = items.first()

/**
 * An inputType of 0 (InputType.TYPE_NULL) is treated as having none.
 */
fun hasInputType(text: EditText): Boolean = text.inputType != 0

fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Wraps a source so its value is memoized, picking SerializableMemo for Serializable sources and
 * CachingSource for all others.
 */
fun memoize(source: ValueSource): ValueSource {
    // Sources that already are one of the two wrappers come back unchanged, so memoizing twice
    // never nests wrappers.
    if (source !is CachingSource && source !is SerializableMemo) {
        val memoized: ValueSource
        if (source is Serializable) {
            memoized = SerializableMemo(source)
        } else {
            val caching = CachingSource()
            memoized = caching
            caching.delegate = source
        }
        return memoized
    }
    return source
}

/**
 * Builds a DispatchQueue with a disk cache and URL-connection networking, then starts one cache
 * worker and one network worker per slot. The queue is live on return.
 */
fun newRequestQueue(context: Context): DispatchQueue {
    val network = NetworkClient(UrlConnectionStack())
    // Only the application context is given to the cache directory provider, so the passed context
    // is not stored.
    val applicationContext = context.applicationContext
    val cacheDirProvider = CacheDirectoryProvider()
    cacheDirProvider.context = applicationContext
    cacheDirProvider.cacheDir = null
    val queue = DispatchQueue(DiskCache(cacheDirProvider), network)
    // Stop any workers that are already running before starting new ones
    queue.cacheWorker?.quit()
    for (worker in queue.workers) {
        if (worker != null) {
            worker.quit = true
            worker.interrupt()
        }
    }
    // The cache worker and the network workers share the queue's cache queue, network queue, cache
    // and delivery. Each worker is started as soon as it is stored.
    val cacheWorker = CacheWorker(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)
    queue.cacheWorker = cacheWorker
    cacheWorker.start()
    // The number of network workers is the length of the workers array that DispatchQueue already
    // holds.
    for (index in queue.workers.indices) {
        val worker = NetworkWorker(queue.networkQueue, queue.network, queue.cache, queue.delivery)
        queue.workers[index] = worker
        worker.start()
    }
    return queue
}

/**
 * Maps the integer codes listed here to PorterDuff modes. Any other value, such as 7, returns
 * defaultMode, which may itself be null.
 */
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
    return when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}
