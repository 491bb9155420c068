/*
 * Checked IOException for malformed message bytes, so callers must declare or catch it. Three
 * constructors pass a message, a cause or both straight to IOException.
 */
package unnamed;

import java.io.IOException;

/** Bytes that are not a valid encoding of the expected protocol-buffer message. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(Throwable cause) {
        super(cause);
    }

    public InvalidProtocolBufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
