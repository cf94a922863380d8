/*
 * Room database over the games and throws tables at schema version 1, without exporting a schema;
 * Room implements cricketDao.
 */
package de.norlevio.dartcounter.database.cricket;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.ThrowRecord;
import app.data.TimeRange;

/** The cricket games database, "database_games_cricket". */
@Database(entities = {TimeRange.class, ThrowRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CricketDao cricketDao();
}
