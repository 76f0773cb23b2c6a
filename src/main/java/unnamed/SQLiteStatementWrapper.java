/*
 * Wraps an Android SQLiteStatement, hands it to the program-level base wrapper, and forwards
 * insert and update/delete execution directly to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SQLiteStatementWrapper extends SQLiteProgramWrapper implements StatementExecutor {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

}
