/*
 * A single-method contract that turns a cursor object from a query source into a value.
 */
package unnamed;

/** An interface with {@code convert}. */
public interface RowConverter {
    Object convert(QuerySource contentResolver, Object cursorObject);
}
