/*
 * An immutable wrapper around one database object, set at construction.
 */
package unnamed;

/** Holds a database. */
public final class DatabaseHolder {
    public final Object database;

    public DatabaseHolder(Object database) {
        this.database = database;
    }
}
