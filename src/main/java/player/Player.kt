package player

/** A cricket player as the statistics screen lists it: score and the marks on 15..20 and 25. */
data class Player(
    val id: Int,
    val name: String,
    val score: Int,
    val hits: Map<Int, Int>,
    val colorIndex: Int = 0
)
