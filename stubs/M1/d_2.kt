// Stand-in for Room's CoroutinesRoom (shrunk name; room-ktx is not on the class path): the static
// b = CoroutinesRoom.execute, which runs the DAO's callable off the main thread.
package M1

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object d_2 {
    /** The callables handed here are the DAO's inserts, each giving the new row id. */
    @JvmStatic
    suspend fun b(db: RoomDatabase, callable: Callable<*>): Long =
        withContext(Dispatchers.IO) { callable.call() as Long }
}
