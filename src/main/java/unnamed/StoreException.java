/*
 * Checked IOException subtype, built either from a message or by wrapping another IOException as
 * its cause.
 */
package unnamed;

import java.io.IOException;

/** Failure to read or write a stored file, as handed to the store's error handler. */
public class StoreException extends IOException {
    public StoreException(String message) {
        super(message);
    }

    public StoreException(IOException cause) {
        super(cause);
    }
}
