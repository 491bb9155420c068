/*
 * It extends AutoCloseable, so it works in try-with-resources, and close is redeclared without a
 * checked exception. Arguments are bound before stepping, and columns are read only after step
 * returns true.
 */
package unnamed;

/** A prepared SQL statement: arguments are bound by 1-based index, rows are read by 0-based column. */
public interface DbStatement extends AutoCloseable {
    void bindText(int index, String value);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Moves to the next row; false when there is none. */
    boolean step();

    boolean isNull(int column);

    long getLong(int column);

    double getDouble(int column);

    String getText(int column);

    byte[] getBlob(int column);

    @Override
    void close();
}
