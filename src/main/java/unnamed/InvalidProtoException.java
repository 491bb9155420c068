package unnamed;

import java.io.IOException;

/** Thrown when bytes cannot be parsed as the expected protocol buffer message. */
public class InvalidProtoException extends IOException {

    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
