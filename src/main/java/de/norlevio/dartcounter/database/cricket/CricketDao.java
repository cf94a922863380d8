package de.norlevio.dartcounter.database.cricket;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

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

    @Query("SELECT * FROM games ORDER BY id")
    public abstract List<TimeRange> games();

    @Query("SELECT * FROM throws WHERE gameId = :gameId ORDER BY id")
    public abstract List<ThrowRecord> throwsOfGame(int gameId);
}
