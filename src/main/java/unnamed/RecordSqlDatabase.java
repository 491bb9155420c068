/*
 * Wraps a SQLite database to run queries that return a single value, each described by a
 * SqlStatement.
 */
package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/** The SQLite database of a record store. */
public final class RecordSqlDatabase {
    private final SQLiteDatabase database;

    public RecordSqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** The first column of the first row of the query, as a long. */
    public long queryForLong(SqlStatement statement) {
        // Each argument is turned into its string form because the platform query helper binds
        // only string arguments.
        String[] args = new String[statement.arguments.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(statement.arguments[i]);
        }
        // longForQuery reads the first column of the first row and throws when the query returns
        // no rows.
        return DatabaseUtils.longForQuery(database, statement.sql, args);
    }
}
