/*
 * LiteXApduBuilder.parse throws it for an APDU under five bytes, or one shorter than its declared
 * data length.
 */
package unnamed;

/**
 * An error a LiteX (ART) message carries, or a LiteX APDU that cannot be read; the name
 * {@link LiteXMessageSender} and the NFC service catch {@link LiteXException} under.
 */
public class LiteXResponseException extends LiteXException {
    public LiteXResponseException(String message) {
        super(message);
    }
}
