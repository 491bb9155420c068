/*
 * An IOException with the fixed message "End of stream", so callers that catch IOException also
 * catch it.
 */
package unnamed;

import java.io.IOException;

/** Thrown when a read goes past the end of a stream. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("End of stream");
    }
}
