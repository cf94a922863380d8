/*
 * Room implements both inserts and passes the database to the constructor. Each insert returns the
 * inserted row's id, which for these autoGenerate keys is the new key.
 */
package de.norlevio.dartcounter.database.cricket;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.RoomDatabase;

import app.data.ThrowRecord;
import app.data.TimeRange;

/** Blocking DAO of the cricket games; its callers run it off the main thread. */
@Dao
public abstract class CricketDao {
    public final RoomDatabase db;

    public CricketDao(RoomDatabase db) {
        this.db = db;
    }

    @Insert
    public abstract long insertGame(TimeRange game);

    @Insert
    public abstract long insertThrows(ThrowRecord record);
}
