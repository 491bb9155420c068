/*
 * A static factory that checks the database name and then hands everything to DatabaseBuilder.
 */
package unnamed;

import android.content.Context;

/** Entry point for building databases. */
public final class RoomProvider {
    private RoomProvider() {}

    /**
     * A builder for the database of class {@code databaseClass} stored under {@code name} (a bare
     * file name or a full path).
     */
    public static DatabaseBuilder databaseBuilder(Context context, Class databaseClass, String name) {
        // null is checked first so trim never sees it, and trim makes a name of only spaces count
        // as empty; "  " is rejected while "a.db" passes.
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
