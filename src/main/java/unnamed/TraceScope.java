/*
 * close drops AutoCloseable's throws clause, so try-with-resources needs no catch.
 */
package unnamed;

/** A traced span of work, ended by {@link #close()} (usable in try-with-resources). */
public interface TraceScope extends AutoCloseable {
    @Override
    void close();
}
