/*
 * Interface whose two methods read one byte from, or cut a slice out of, a given DataSource.
 */
package unnamed;

/** A source of bytes that can be read one at a time or sliced. */
public interface ByteSource {
    byte read(DataSource dataSource, int value);
    DataSource slice(DataSource dataSource, int value, int value2);
}
