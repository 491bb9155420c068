/*
 * Holds the data part of a response APDU. Only parse creates one, keeping just the data field of
 * LiteXApduBuilder.parse's result.
 */
package unnamed;

/**
 * A LiteX response read from its APDU framing (see {@link LiteXApduBuilder}): {@link #payload}
 * holds the message bytes.
 */
public final class ResponseEnvelope {
    public final byte[] payload;

    private ResponseEnvelope(byte[] payload) {
        this.payload = payload;
    }

    /** Reads a response APDU; a malformed one fails with {@link LiteXException}. */
    public static ResponseEnvelope parse(byte[] data) throws LiteXException {
        // A malformed frame throws before construction, so no envelope ever exists for it.
        return new ResponseEnvelope(LiteXApduBuilder.parse(data).data);
    }
}
