// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (made-up name): hands on to the real (final) class.
package app.sqlite;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class SimpleQuery implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;

    public SimpleQuery(String query) {
        this.query = new SimpleSQLiteQuery(query);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
