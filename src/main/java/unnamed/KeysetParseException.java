/*
 * Checked IOException subclass that carries only a message describing the parse failure.
 */
package unnamed;

import java.io.IOException;

/** A keyset text that is not a valid keyset. */
public final class KeysetParseException extends IOException {
    public KeysetParseException(String message) {
        super(message);
    }
}
