/*
 * Builds a TimeRange from the current time and the view model's timeFrom and timeTo, and hands it
 * with the cricket DAO to M1.d_2.b. The Long that comes back, narrowed to Int, becomes the game of
 * one ThrowRecord per player in publicPlayers. Each record carries that player's score,
 * throwsTotal and hits, written out as a string.
 */
package app.cricket

import app.data.ThrowRecord
import app.data.TimeRange
import app.session.DaoCallable

import com.google.gson.JsonIOException
import com.google.gson.internal.Excluder

import java.io.IOException
import java.io.StringWriter
import java.util.Collections

suspend fun saveThrows(vm: CricketViewModel) {
    // Store references to current data
    val id = System.currentTimeMillis()
    val to = vm.timeTo
    val from = vm.timeFrom
    val range: TimeRange = TimeRange(id, from, to)
    val gameDao = vm.database.cricketDao()
    val result: Long = M1.d_2.b(gameDao.db, DaoCallable(gameDao, 3, range))
    val local: List<CricketPlayer>? = vm.publicPlayers.value

    // Without a published player list the range has still been passed on, but no player records
    // follow.
    if (local == null) return

    for (player in local) {
        // This id shadows the time-based one above and is the player's own.
        val id = player.id
        val game = result.toInt()
        val score = player.score
        val throws = player.throwsTotal

        // Serialize the player's hits to JSON
        val gson = o4.n_2(Excluder.DEFAULT, o4.h_2.IDENTITY, Collections.emptyMap(), true, true, 1, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), o4.A_2.DOUBLE, o4.A_2.LAZILY_PARSED_NUMBER, Collections.emptyList())
        val source: Map<Int, Int>? = player.hits
        val writer = StringWriter()
        try {
            if (source == null) {
                gson.i(gson.g(writer))
            } else {
                gson.h(source, source.javaClass, gson.g(writer))
            }
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
        val hits = writer.toString()

        val tr4 = ThrowRecord(0, id, game, score, 0f, throws, hits)
        val throwDao = vm.database.cricketDao()
        M1.d_2.b(throwDao.db, DaoCallable(throwDao, 4, tr4))
    }
}
