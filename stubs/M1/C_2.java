// Stand-in for androidx.sqlite.db.SupportSQLiteQuery as Room passes it (shrunk name); extends the real interface.
package M1;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface C_2 extends SupportSQLiteQuery {
}
