// Stand-in for a merged kotlinx/kotlin holder (shrunk name): E = delay, f0 = Result.throwOnFailure.
package q2

import kotlinx.coroutines.delay

object a_2 {
    @JvmStatic
    suspend fun E(timeMillis: Long) = delay(timeMillis)

    /** Throws the exception of a failed Result value (kotlin.Result.Failure), as throwOnFailure does. */
    @JvmStatic
    fun f0(value: Any?) {
        if (value != null && value.javaClass.name == "kotlin.Result\$Failure") {
            throw value.javaClass.getField("exception").get(value) as Throwable
        }
    }
}
