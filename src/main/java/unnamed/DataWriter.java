/*
 * A one-method contract for serialising one value into an already open file stream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a value to a file. */
public interface DataWriter {
    void write(Object value, FileOutputStream output) throws IOException;
}
