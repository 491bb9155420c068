package unnamed;

/**
 * Thrown when bytes cannot be parsed as the expected protocol buffer message; callers also catch it
 * as {@link InvalidProtocolBufferException}.
 */
public class InvalidProtoException extends InvalidProtocolBufferException {

    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
