/*
 * Builds one player's statistics card from a Player. of sums the marks, counts the closed numbers
 * and divides each number's marks by the total, keeping the hits map itself as marksPerNumber.
 */
package statistics

import player.Player

/**
 * The stats card of one player: score, all marks, the numbers closed (three marks or more) and
 * each number's marks with its share of all marks.
 */
data class PlayerStats(
    val name: String,
    val score: Int,
    val totalMarks: Int,
    val closedNumbers: Int,
    val marksPerNumber: Map<Int, Int>,
    val shareOfMarks: Map<Int, Float>
) {
    companion object {
        fun of(player: Player): PlayerStats {
            // With no marks at all the total is 0, and every share is 0 instead of a division by
            // zero.
            val total = player.hits.values.sum()
            return PlayerStats(
                name = player.name,
                score = player.score,
                totalMarks = total,
                closedNumbers = player.hits.count { it.value >= 3 },
                marksPerNumber = player.hits,
                shareOfMarks = player.hits.mapValues { if (total > 0) it.value.toFloat() / total else 0f }
            )
        }
    }
}
