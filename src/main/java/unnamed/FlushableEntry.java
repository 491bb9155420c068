/*
 * One method, flush, with no arguments and no result.
 */
package unnamed;

/** An entry whose buffered data can be flushed. */
public interface FlushableEntry {
    void flush();
}
