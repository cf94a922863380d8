/*
 * Room maps each object to one row of the "throws" table; every field is a column, and the
 * constructor takes them all, so Room can build rows through it.
 */
package app.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One player's result in a saved cricket game; hitsJson is the hits map as JSON. */
@Entity(tableName = "throws")
public final class ThrowRecord {
    /**
     * With autoGenerate, an insert whose id is 0 gets the next key from Room.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int playerId;
    public int gameId;
    public int score;
    public float rate;
    public int throwsTotal;
    public String hitsJson;

    public ThrowRecord(int id, int playerId, int gameId, int score, float rate, int throwsTotal, String hitsJson) {
        this.id = id;
        this.playerId = playerId;
        this.gameId = gameId;
        this.score = score;
        this.rate = rate;
        this.throwsTotal = throwsTotal;
        this.hitsJson = hitsJson;
    }
}
