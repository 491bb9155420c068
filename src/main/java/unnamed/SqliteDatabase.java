/*
 * Wraps a single value object, set once at construction in a final field.
 */
package unnamed;

/**
 * Holds the combined future of several lookups in {@link #value}; the chained step runs once all
 * of them are done.
 */
public final class SqliteDatabase {
    public final Object value;

    public SqliteDatabase(Object value) {
        this.value = value;
    }
}
