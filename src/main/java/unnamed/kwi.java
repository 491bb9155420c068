/*
 * Reports a protocol message parse failure as a checked IOException that carries only a message.
 */
package unnamed;

import java.io.IOException;

/** Thrown when bytes do not parse as the protocol message that was expected. */
public class kwi extends IOException {
    public kwi(String message) {
        super(message);
    }
}
