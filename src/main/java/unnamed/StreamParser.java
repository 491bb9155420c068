/*
 * parse may throw IOException on a failed read. defaultValue takes no input and declares no
 * checked exception.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads a stored value from a file, and gives the value to use when there is no file. */
public interface StreamParser {
    Object parse(FileInputStream input) throws IOException;

    Object defaultValue();
}
