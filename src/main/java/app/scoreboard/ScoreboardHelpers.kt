/*
 * Holds an abstract callback contract and a set of static helpers. Subclasses must supply the
 * abstract drag, merge and item hooks, and three open hooks do nothing or return 0 by default. The
 * companion object holds standalone utilities: list accumulation, coroutine failure routing,
 * class-cast checks, null-first comparison, indent trimming and int-to-label conversion. It also
 * holds drawing routines. drawGameScreen builds a fixed four-player list and passes it to
 * drawPlayerList, then calls drawStatsCard only when the stats value is non-null. Each drawing
 * routine ends by reading composer.v() and, if that is non-null, setting its d field to an object
 * built from the routine's own arguments.
 */
package app.scoreboard

import B.n_2
import J.w0_2
import L.L0_2
import L.m_2
import L.r_2
import L.t_2
import V.g_2
import V.k_2
import V.l_2
import android.view.View
import androidx.compose.runtime.MutableState
import b2.I_2
import e0.E_2
import java.io.IOException
import java.util.AbstractMap
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ad.W0_2
import player.Player
import statistics.PlayerStats
import t5.z_2
import y.P_2
import z3.u_2

/**
 * A subclass must implement every abstract member. The open ones may be left alone.
 */
abstract class ScoreboardHelpers {

    abstract fun onViewPositionChanged(view: View, first: Int, second: Int)
    abstract fun onViewReleased(view: View, first: Float, second: Float)
    /**
     * The item hooks come in pairs over O0 and l2 types, and each canMerge method takes an owner
     * of the matching package's h_2 type.
     */
    abstract fun onItemChanged(item: O0.g_2?, other: O0.g_2?)
    abstract fun onItemSwapped(item: l2.g_2?, other: l2.g_2?)
    abstract fun onItemStarted(item: O0.g_2?, thread: Thread?)
    abstract fun onItemFinished(item: l2.g_2?, thread: Thread?)
    abstract fun tryCaptureView(view: View, value: Int): Boolean
    abstract fun canMergeItems(owner: O0.h_2, first: O0.d_2?, second: O0.d_2?): Boolean
    abstract fun canMergeGroups(owner: l2.h_2, first: l2.c_2?, second: l2.c_2?): Boolean
    abstract fun canMergeValues(owner: O0.h_2, first: Any?, second: Any?): Boolean
    abstract fun canMergeEntries(owner: l2.h_2, first: Any?, second: Any?): Boolean
    abstract fun canMergeNodes(owner: O0.h_2, first: O0.g_2?, second: O0.g_2?): Boolean
    abstract fun canMergeStates(owner: l2.h_2, first: l2.g_2?, second: l2.g_2?): Boolean
    abstract fun clampHorizontal(view: View, value: Int): Int
    abstract fun clampVertical(view: View, value: Int): Int
    abstract fun onFling(first: Float, second: Float, target: u_2)
    abstract fun onStateChanged(state: Int)

    /**
     * Empty by default, so a subclass that ignores capture need not override it.
     */
    open fun onViewCaptured(view: View?, activePointerId: Int) {}
    /**
     * Both this and getDefaultOrder return 0 unless overridden.
     */
    open fun getDragRange(view: View): Int = 0
    open fun getDefaultOrder(): Int = 0

    companion object {

        @JvmStatic
        fun appendToList(current: Any?, newValue: Any?): Any? {
            return when (current) {
                null -> newValue
                is ArrayList<*> -> {
                    // Already a list: the value is added to it.
                    (current as ArrayList<Any?>).add(newValue)
                    current
                }
                else -> {
                    // A single value so far: it becomes a list of both.
                    val list = ArrayList<Any?>(4)
                    list.add(current)
                    list.add(newValue)
                    list
                }
            }
        }

        @JvmStatic
        fun handleCoroutineFailure(context: CoroutineContext, exception: Throwable) {
            try {
                val handler: CoroutineExceptionHandler? =
                    context.get(CoroutineExceptionHandler)
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (e: Throwable) {
                // When the handler throws something new, a RuntimeException wraps it and keeps the
                // original as suppressed, so neither is lost. When it rethrows the same object,
                // that object is passed on unwrapped, because Java rejects adding an exception as
                // suppressed to itself.
                val runtimeException: Throwable =
                    if (exception !== e) {
                        val runtimeException = RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            e
                        )
                        runtimeException.addSuppressed(exception)
                        runtimeException
                    } else {
                        e
                    }
                b5.b_2.S(context, runtimeException)
                return
            }
            // Reached only when the context holds no handler.
            b5.b_2.S(context, exception)
        }

        @JvmStatic
        fun drawGameScreen(viewModel: AdViewModel, composer: m_2?, parentCompositionContext: Int) {
            // The cast fails when composer is null or not an r_2, so callers must pass an r_2.
            val composer = composer as r_2

            composer.T(1535236422)

            val stats = U2.z_2.n(viewModel.statsFlow, composer)

            // Each player's map has the same seven keys, 15 to 20 and 25. The trailing argument is
            // given for the first two players and left at its default for the other two.
            val p1 = Player(1, "Alice", 120, mutableMapOf(
                Pair(15, 3), Pair(16, 2), Pair(17, 1), Pair(18, 0), Pair(19, 0), Pair(20, 0), Pair(25, 0)
            ), 2)
            val p2 = Player(2, "Bob", 110, mutableMapOf(
                Pair(15, 2), Pair(16, 0), Pair(17, 1), Pair(18, 0), Pair(19, 0), Pair(20, 0), Pair(25, 0)
            ), 0)
            val p3 = Player(3, "Mike", 90, mutableMapOf(
                Pair(15, 1), Pair(16, 2), Pair(17, 3), Pair(18, 0), Pair(19, 0), Pair(20, 0), Pair(25, 0)
            ))
            val p4 = Player(4, "Gary", 130, mutableMapOf(
                Pair(15, 0), Pair(16, 3), Pair(17, 2), Pair(18, 0), Pair(19, 0), Pair(20, 0), Pair(25, 0)
            ))

            val playersList = listOf(p1, p2, p3, p4)

            // Column layout node holding the player selector and the stats card
            composer.S(-483455358)
            val baseModifier = Y.n_2.b
            val measurePolicy = B.r_2.a(B.j_2.c, Y.b_2.F, composer)
            composer.S(-1323940314)
            val compositeKeyHash = composer.N
            val localMap = composer.p()
            val constructor = t0.i_2.b
            val content = androidx.compose.ui.layout.a_2.h(baseModifier)
            if (composer.a !is L.d_2) {
                z_2.s()
            }
            composer.U()
            // The same M_3 flag also forces the key-hash write below, even when the value from J()
            // already matches.
            if (composer.M_3) {
                composer.o(constructor)
            } else {
                composer.g0()
            }
            U2.w_2.s(composer, measurePolicy, t0.i_2.e)
            U2.w_2.s(composer, localMap, t0.i_2.d)
            val setKeyHash = t0.i_2.f
            // The hash write is skipped only when M_3 is false and the value from J() equals
            // compositeKeyHash.
            if (composer.M_3 || composer.J() != compositeKeyHash) {
                W0_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            A2.c_2.p(0, content, L0_2(composer), composer, 2058660585)

            // The list passed here is rebuilt with identical values on every call.
            drawPlayerList(viewModel, playersList, composer, 72)

            val latest = stats.value as PlayerStats?
            composer.S(668456937)
            if (latest != null) {
                drawStatsCard(latest, composer, 8)
            }
            W0_2.k(composer, false, false, true, false)
            composer.t(false)

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = B.k_2(parentCompositionContext, 7, viewModel)
            }
        }

        @JvmStatic
        fun drawStatsCard(stats: PlayerStats, composer: m_2?, changed: Int) {
            val composer = composer as r_2

            composer.T(-2125454270)

            I_2.a(
                androidx.compose.foundation.layout.a_2.h(Y.n_2.b, 16f)
                    .d(androidx.compose.foundation.layout.b_2.a),
                null,
                null,
                null,
                null,
                I_2.v(composer, 582939768, r0.r_2(stats, 1)),
                composer,
                196614,
                30
            )
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = B.k_2(changed, 6, stats)
            }
        }

        @JvmStatic
        fun drawPlayerList(
            viewModel: AdViewModel,
            players: List<Player>,
            composer: m_2?,
            changed: Int
        ) {
            val composer = composer as r_2

            composer.T(-1199148811)

            val empty = L.l_2.A

            composer.S(712872262)
            // A new holder is made only when J() returns the L.l_2.A sentinel, and that holder is
            // handed to d0. Otherwise the value J() returned is used as is. The same pattern
            // repeats for selectedPlayer and both actions.
            var expandedState = composer.J()
            if (expandedState === empty) {
                expandedState = z_2.x(false)
                composer.d0(expandedState)
            }
            val expanded = expandedState as MutableState<Any?>
            composer.t(false)

            composer.S(712872323)
            var selectedState = composer.J()
            if (selectedState === empty) {
                selectedState = z_2.x(null)
                composer.d0(selectedState)
            }
            val selectedPlayer = selectedState as MutableState<Any?>
            composer.t(false)

            // Box layout node around the selector
            val baseModifier = androidx.compose.foundation.layout.b_2.a
            val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, 16f)
            composer.S(733328855)
            val measurePolicy = n_2.b(false, composer)
            composer.S(-1323940314)
            val compositeKeyHash = composer.N
            val localMap = composer.p()
            val constructor = t0.i_2.b
            val content = androidx.compose.ui.layout.a_2.h(modifier)
            if (composer.a !is L.d_2) {
                z_2.s()
            }
            composer.U()
            if (composer.M_3) {
                composer.o(constructor)
            } else {
                composer.g0()
            }
            U2.w_2.s(composer, measurePolicy, t0.i_2.e)
            U2.w_2.s(composer, localMap, t0.i_2.d)
            val setKeyHash = t0.i_2.f
            if (composer.M_3 || composer.J() != compositeKeyHash) {
                W0_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            A2.c_2.p(0, content, L0_2(composer), composer, 2058660585)

            // Before any player is chosen, selectedPlayer.value is null and the text falls back to
            // the prompt string.
            val selected = selectedPlayer.value as Player?
            val placeholder = selected?.name ?: "Select a Player"

            composer.S(-1855379)
            var clickAction = composer.J()
            if (clickAction === empty) {
                // Built once under the sentinel check, like the state holders, rather than on
                // every pass.
                clickAction = DropdownAction(expanded, 0)
                composer.d0(clickAction)
            }
            val onClick = clickAction as Function0<*>
            composer.t(false)

            val clickable = y.w_2(true, null, null, onClick)
            w0_2.b(
                placeholder,
                androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.b(
                        baseModifier.d(Y.l_2(clickable)),
                        e0.q_2.c,
                        E_2.a
                    ),
                    8f
                ),
                0L, 0L, null, null, null, 0L, null, K0.f_2(3), 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 130556
            )

            // --- Dropdown ---
            val isExpanded = expanded.value as Boolean
            composer.S(-1855144)
            var dismissAction = composer.J()
            if (dismissAction === empty) {
                // Mode 1 tells this action apart from the click action, which is built with mode 0
                // on the same expanded holder.
                dismissAction = DropdownAction(expanded, 1)
                composer.d0(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            composer.t(false)

            // isExpanded is read before this call, so the menu is given the holder's value as of
            // this pass.
            k5.g_2.a(
                isExpanded,
                onDismiss,
                null,
                0L,
                null,
                null,
                I_2.v(composer, -1339215588, PlayerMenuContent(players, viewModel, selectedPlayer, expanded)),
                composer,
                1572912,
                60
            )
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                // players and changed are captured here, with viewModel and 8, in the object set
                // on d.
                endRestartGroup.d = J.u0_2(viewModel, changed, 8, players)
            }
        }

        @JvmStatic
        fun rememberSaveable(inputs: Array<Any?>, saver: k_2, init: Function0<*>, composer: m_2?, defaults: Int): Any? {
            val composer = composer as r_2
            composer.S(441892779)
            // When bit value 2 is set in defaults, the saver argument is ignored in favour of
            // l_2.a. For example, defaults 6 (binary 110) uses l_2.a, while 4 uses saver.
            val activeSaver = if (defaults and 2 != 0) l_2.a else saver
            // The key is composer.N in base 36. For example, 1295 becomes "zz" and -10 becomes
            // "-a".
            val key = composer.N.toString(36)
            val registry = composer.m(g_2.a) as V.c_2?
            composer.S(-492369756)
            var holder = composer.J()
            if (holder === L.l_2.A) {
                // A null registry, or nothing stored under key, leaves restored null, so init
                // supplies the first value.
                val restored = registry?.c(key)?.let { activeSaver.b.invoke(it) }
                holder = V.b_2(activeSaver, registry, key, restored ?: init.invoke(), inputs)
                composer.d0(holder)
            }
            composer.t(false)
            val saveableHolder = holder as V.b_2
            var value: Any? = null
            // Reuse the held value only while the inputs are unchanged
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            // A held null counts as missing, so init also runs when the stored value is null.
            if (value == null) {
                value = init.invoke()
            }
            t_2.c(V.a_2(saveableHolder, activeSaver, registry, key, value, inputs), composer)
            composer.t(false)
            return value
        }

        @JvmStatic
        fun throwCce(value: Any?, className: String) {
            val exception = ClassCastException((value?.javaClass?.name ?: "null") + " cannot be cast to " + className)
            b5.b_2.b0(ScoreboardHelpers::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun fontLoadingStrategyToString(value: Int): String {
            return if (fontLoadingStrategyEquals(value, 0)) "Blocking"
            else if (fontLoadingStrategyEquals(value, 1)) "Optional"
            else if (fontLoadingStrategyEquals(value, 2)) "Async"
            else "Invalid(value=$value)"
        }

        @JvmStatic
        fun hyphensToString(value: Int): String {
            return if (hyphensEquals(value, 1)) "Hyphens.None"
            else if (hyphensEquals(value, 2)) "Hyphens.Auto"
            else if (hyphensEquals(value, Int.MIN_VALUE)) "Hyphens.Unspecified"
            else "Invalid"
        }

        /** Removes the smallest common indent of the non-blank lines and drops a blank first and last line. */
        @JvmStatic
        fun trimIndent(text: String): String {
            // All three line-break forms split lines, but the result is rejoined with \n only, so
            // "\r\n" input comes out with \n.
            val lines = text.splitToSequence("\r\n", "\n", "\r").toList()
            // Whitespace-only lines are left out, so they cannot force the indent to 0. Text with
            // no non-blank line uses 0.
            val minIndent = lines.filter { it.isNotBlank() }.map { line ->
                val index = line.indexOfFirst { !it.isWhitespace() }
                if (index == -1) line.length else index
            }.minOrNull() ?: 0
            val lastIndex = lines.lastIndex
            // Example: "  a\n    b\n" splits into "  a", "    b" and "" with a minimum indent of
            // 2. The blank last line is dropped, giving "a\n  b". Inner blank lines shorter than
            // the indent become empty.
            return lines.mapIndexedNotNull { index, line ->
                if ((index == 0 || index == lastIndex) && line.isBlank()) null else line.drop(minIndent)
            }.joinTo(StringBuilder(text.length), "\n").toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, *>?) {
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun asMutableCollection(collection: Collection<*>?): Collection<*>? {
            // A KMappedMarker that is not also a KMutableCollection is rejected before it can be used as a mutable
            // collection.
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCce(collection, "kotlin.collections.MutableCollection")
            }
            try {
                return collection
            } catch (e: ClassCastException) {
                b5.b_2.b0(ScoreboardHelpers::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun asMutableMap(map: AbstractMap<*, *>?): Map<*, *>? {
            if (map is KMappedMarker && map !is KMutableMap) {
                throwCce(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: P_2) {
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    (scope as SendChannel<*>).invokeOnClose(androidx.work.l_2(continuation, 7))
                }
            } finally {
                block.c()
            }
        }

        @JvmStatic
        fun beforeCheckcastToFunctionOfArity(arity: Int, value: Any?) {
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwCce(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        @JvmStatic
        fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int {
            if (first === second) {
                return 0
            }
            // A null value sorts before any non-null value.
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any?>).compareTo(second)
        }

        @JvmStatic
        fun fontLoadingStrategyEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun hyphensEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            if (value !is Function<*>) {
                return false
            }
            val functionArity = when (value) {
                is FunctionBase<*> -> value.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                else -> -1
            }
            return functionArity == arity
        }
    }
}
