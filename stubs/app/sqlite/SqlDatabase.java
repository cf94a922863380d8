// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (made-up name): hands on to the real database.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SqlDatabase {
    private final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
