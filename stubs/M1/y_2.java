// Stand-in for androidx.room.RoomDatabase (shrunk name); hands on to the real class.
package M1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

public abstract class y_2 extends RoomDatabase {
    public Cursor m(C_2 query, CancellationSignal signal) {
        return query(query, signal);
    }
}
