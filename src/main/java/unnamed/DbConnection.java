/*
 * Hands out prepared statements, which callers must close, as changedRowCount does.
 */
package unnamed;

/** A connection to a SQLite database. */
public interface DbConnection {
    DbStatement prepare(String sql);
}
