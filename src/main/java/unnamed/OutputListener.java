/*
 * onWrite carries neither the written data nor a count, only the fact of a write; close may throw
 * IOException.
 */
package unnamed;

/** Told about writes to a listened output stream, and when it closes. */
public interface OutputListener {
    void onWrite();

    void close() throws java.io.IOException;
}
