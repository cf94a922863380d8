// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (made-up name): hands on to the real statement.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqlStatement {
    private final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }
}
