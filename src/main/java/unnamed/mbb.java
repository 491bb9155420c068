/*
 * A checked IOException subtype carrying only a message, thrown by the llq conversions.
 */
package unnamed;

import java.io.IOException;

/** Thrown when a URI cannot be turned into a local file path. */
public class mbb extends IOException {
    public mbb(String message) {
        super(message);
    }
}
