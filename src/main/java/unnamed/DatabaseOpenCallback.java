/*
 * Keeps the DatabaseLogger passed at construction in a private final field, and nothing else.
 */
package unnamed;

/** Called when the autocomplete database is created or opened; it reports to the database logger. */
public final class DatabaseOpenCallback {
    private final DatabaseLogger logger;

    public DatabaseOpenCallback(DatabaseLogger logger) {
        this.logger = logger;
    }
}
