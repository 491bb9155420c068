/*
 * Static entry points for databases. An in-memory builder is simply a DatabaseBuilder with a null
 * name, and named builders come from RoomProvider. changedRowCount asks the connection's SQLite
 * for changes().
 */
package unnamed;

import android.content.Context;

/** Entry points for building databases: in memory, or stored under a name. */
public final class DatabaseSupport {
    private DatabaseSupport() {}

    /** A builder of a database kept in memory only (no name). */
    public static DatabaseBuilder inMemoryBuilder(Context context, Class databaseClass) {
        return new DatabaseBuilder(context, databaseClass, null);
    }

    /** A builder of the database stored under {@code name}; see {@link RoomProvider#databaseBuilder}. */
    public static DatabaseBuilder builder(Context context, Class databaseClass, String name) {
        return RoomProvider.databaseBuilder(context, databaseClass, name);
    }

    /** The number of rows the last INSERT, UPDATE or DELETE on {@code connection} changed. */
    public static Integer changedRowCount(DbConnection connection) {
        // SQLite's changes() returns a single row whose first column is read as a long and
        // narrowed to int.
        DbStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            // The statement is closed in finally, so it is released even when step or getLong
            // throws.
            statement.close();
        }
    }
}
