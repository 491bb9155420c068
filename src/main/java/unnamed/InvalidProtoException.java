/*
 * Parse-failure exception that only adds message and message-with-cause constructors, both passed
 * straight to its superclass.
 */
package unnamed;

/**
 * Thrown when bytes cannot be parsed as the expected protocol buffer message; callers also catch it
 * as {@link InvalidProtocolBufferException} or as the lite runtime's {@link qlf}.
 */
public class InvalidProtoException extends qlf {

    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
