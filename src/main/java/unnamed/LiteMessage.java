/*
 * getSerializedSize and writeTo form the instance contract. The two static helpers reject a null
 * message and parse a byte slice into a message through qkq.y.
 */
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
        // Fails fast under the name message, so a null is caught here rather than later.
        if (message == null) {
            throw new NullPointerException("message");
        }
        return message;
    }

    /**
     * Parses {@code length} bytes from {@code offset} as a message of the default instance's
     * type, without checking required fields (see {@link #checkInitialized}).
     */
    static LiteMessage parsePartial(qkq defaultInstance, byte[] bytes, int offset, int length,
            ProtoExtensions extensions) throws ProtoParseException {
        try {
            return qkq.y(defaultInstance, bytes, offset, length, qke.a());
        } catch (qlf e) {
            // A qlf raised while parsing is wrapped, so callers only see ProtoParseException with
            // the original as its cause.
            throw new ProtoParseException(e);
        }
    }
}
