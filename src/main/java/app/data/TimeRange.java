/*
 * Room maps each object to one row of the "games" table; the constructor leaves gameId at 0, so an
 * insert lets Room assign it.
 */
package app.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved cricket game: id is the save time in milliseconds, from and to the view model's
 * timeFrom (end of the game) and timeTo (its length). gameId is the row id an insert returns.
 */
@Entity(tableName = "games")
public final class TimeRange {
    @PrimaryKey(autoGenerate = true)
    public int gameId;
    public long id;
    /**
     * Stored in the columns time_from and time_to, not under the field names.
     */
    @ColumnInfo(name = "time_from")
    public long from;
    @ColumnInfo(name = "time_to")
    public long to;

    public TimeRange(long id, long from, long to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }
}
