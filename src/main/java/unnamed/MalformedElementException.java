/*
 * Subclasses IOException, so code that catches IOException also catches malformed-element
 * failures.
 */
package unnamed;

import java.io.IOException;

/** Thrown by an element reader on malformed input. */
public class MalformedElementException extends IOException {

    public MalformedElementException(String message) {
        super(message);
    }
}
