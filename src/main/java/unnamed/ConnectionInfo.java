/*
 * Wraps either an SQLite database or a token, never both: each constructor sets one field and
 * nulls the other.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open connection: to a local database, which answers single-number queries, or to the
 * instance-id service, which carries the registration token.
 */
public final class ConnectionInfo {
    private final SQLiteDatabase database;
    /** The token the connection was made with, or null for a database connection. */
    public final Object token;

    public ConnectionInfo(SQLiteDatabase database) {
        this.database = database;
        this.token = null;
    }

    public ConnectionInfo(String token) {
        this.database = null;
        this.token = token;
    }

    /** Runs a query whose result is a single number, such as a PRAGMA. */
    public long queryLong(SqlQuery query) {
        // Only valid for an instance built with the database constructor; longForQuery returns the
        // first column of the first row as a long and throws if no row comes back.
        return android.database.DatabaseUtils.longForQuery(database, query.selection, query.selectionArgs());
    }
}
