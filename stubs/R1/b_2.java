// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (shrunk name); hands on to the real interface.
package R1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface b_2 extends SupportSQLiteDatabase {
    default Cursor b(String sql) {
        return query(sql);
    }

    default void i(String sql) {
        execSQL(sql);
    }
}
