/*
 * All three constructors pass to the parent; the IOException one reuses the cause's message as its
 * own, so that message is null when the cause has none.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when bytes cannot be parsed as the expected protocol-buffer message: the runtime's name
 * for an {@link InvalidProtocolBufferException}.
 */
public class qlf extends InvalidProtocolBufferException {
    public qlf(String message) {
        super(message);
    }

    public qlf(String message, Throwable cause) {
        super(message, cause);
    }

    public qlf(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
