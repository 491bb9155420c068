/*
 * Parse failure of protocol-message bytes; as a subclass of InvalidProtoException it is caught by
 * handlers of either type. The IOException constructor keeps the stream failure as the cause and
 * copies its message text, and neither constructor sets the three public flags, so they start
 * false.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when bytes cannot be parsed as a protocol message: the runtime's name for
 * {@link InvalidProtoException}, which callers also catch it as.
 */
public class ProtoParseException extends InvalidProtoException {
    /** Whether the failure came from the underlying input stream rather than the data. */
    public boolean thrownFromInputStream;
    /** Same as {@link #thrownFromInputStream}. */
    public boolean fromInputStream;
    /** Same as {@link #thrownFromInputStream}. */
    public boolean unfinished;

    public ProtoParseException(String message) {
        super(message);
    }

    /** Wraps an I/O failure met while reading the message. */
    public ProtoParseException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
