/*
 * An immutable pair handed to a SQL query builder; table is an int code, not a table name.
 */
package unnamed;

/** Input of a SQL query builder: the store it reads and which table ({@link #table}). */
public final class QueryInput {
    public final Object store;
    public final int table;

    public QueryInput(Object store, int table) {
        this.store = store;
        this.table = table;
    }
}
