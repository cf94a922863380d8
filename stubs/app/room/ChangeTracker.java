// Stand-in for Room's InvalidationTracker (made-up name): the database it reads the modification log
// from (handing on to the real RoomDatabase), the clean-up statement, and its observers.
package app.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ChangeTracker {
    public final Database database;
    public SupportSQLiteStatement helper;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observerMap = new ObserverMap();
    public ChangeTracker(RoomDatabase database) {
        this.database = new Database(database);
    }

    /** The tracker can run while its database is open. */
    public boolean isReady() {
        // Checks only that the database is open; Room's tracker also initializes itself through
        // the writable database.
        return database.room.isOpen();
    }

    /** RoomDatabase as the tracker uses it. */
    public static final class Database {
        private final RoomDatabase room;
        public final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();

        Database(RoomDatabase room) {
            this.room = room;
        }

        public Cursor query(SimpleSQLiteQuery query, CancellationSignal signal) {
            return room.query(query, signal);
        }

        public SupportSQLiteOpenHelper getOpenHelper() {
            return room.getOpenHelper();
        }
    }

    /** The observer map (SafeIterableMap): observer to wrapper. */
    public static final class ObserverMap {
        private final Map<Object, ChangeObserver> observers = new LinkedHashMap<>();

        public Iterator iterator() {
            // A LinkedHashMap iterator fails if the map changes mid-iteration, unlike Room's
            // SafeIterableMap.
            return observers.entrySet().iterator();
        }
    }
}
