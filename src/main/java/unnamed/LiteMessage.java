package unnamed;

import java.io.IOException;

/** A protocol buffer message that can size and write itself in the wire format. */
public interface LiteMessage {
    /** The number of bytes {@link #writeTo} writes. */
    int getSerializedSize();

    /** Writes the message's fields to {@code output}. */
    void writeTo(CodedOutput output) throws IOException;

    /** Returns {@code message} after checking that it is not null. */
    static <T> T checkInitialized(T message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
        return message;
    }
}
