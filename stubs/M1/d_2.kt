// Stand-in for Room (shrunk name): a = Room.databaseBuilder (b = build); the static b =
// CoroutinesRoom.execute, which runs the DAO's callable off the main thread.
package M1

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class d_2<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    fun b(): T = builder.build()

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): d_2<T> =
            d_2(Room.databaseBuilder(context, klass, name))

        /** The callables handed here are the DAO's inserts, each giving the new row id. */
        @JvmStatic
        suspend fun b(db: RoomDatabase, callable: Callable<*>): Long =
            withContext(Dispatchers.IO) { callable.call() as Long }
    }
}
