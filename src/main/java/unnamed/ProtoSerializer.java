/*
 * Holds FcmRegistrationData for a registration store and offers static helpers that move a message
 * through a Parcel as a length-prefixed byte array. readFrom parses whatever byte array comes next
 * in the parcel, so reads must follow the order of the matching writeTo calls.
 */
package unnamed;

/**
 * Serializer of protocol-buffer messages: as the data serializer of a GNP registration store it
 * holds the default registration data; {@link #writeTo} and {@link #readFrom} carry a message
 * through a {@link android.os.Parcel} as its encoded bytes.
 */
public final class ProtoSerializer {
    final FcmRegistrationData p0;

    public ProtoSerializer(FcmRegistrationData arg0) {
        this.p0 = arg0;
    }

    /** Writes the message to the parcel as a length-prefixed byte array of its encoding. */
    public static void writeTo(android.os.Parcel out, MessageLite proto) {
        // The message must be a ProtoMessage2, or the cast throws ClassCastException.
        out.writeByteArray(((ProtoMessage2) proto).toByteArray());
    }

    /** Reads a message written by {@link #writeTo}, parsed as the prototype's type. */
    public static MessageLite readFrom(android.os.Parcel in, MessageLite prototype, ProtoExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        byte[] bytes = in.createByteArray();
        // createByteArray gives null when a null array was written, and this is reported as a
        // protocol failure rather than parsed.
        if (bytes == null) {
            throw new InvalidProtocolBufferException("no message in parcel");
        }
        try {
            return (MessageLite) ProtoMessage2.parseFrom((ProtoMessage2) prototype, bytes, registry);
        } catch (ProtoParseException e) {
            // Rethrown as InvalidProtocolBufferException with the same message, keeping the parse
            // failure as the cause.
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
    }
}
