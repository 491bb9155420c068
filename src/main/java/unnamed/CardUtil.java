/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The data of LiteX card messages: a message travels as the UTF-8 bytes of the success envelope
 * {@code {"success":true,"data":message}} ({@link RpcHelper#wrapResponse}), and the peer's reply
 * APDU is read back through {@link RpcHelper#unwrapResponse}.
 */
public final class CardUtil {
    private CardUtil() {}

    /** The APDU data that carries the message. */
    public static byte[] toBytes(String message) {
        // The message is wrapped first and then encoded, so the envelope and the message text
        // share one UTF-8 encoding.
        return RpcHelper.wrapResponse(message).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The message of a reply APDU; a malformed APDU or an envelope that reports an error throws
     * {@link LiteXResponseException}.
     */
    public static String fromBytes(byte[] apdu) throws LiteXResponseException {
        return RpcHelper.unwrapResponse(apdu);
    }
}
