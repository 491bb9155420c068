/*
 * Adds two helpers to qkq for generated messages: one makes a new KeyList from a keyset's key
 * list, and the other parses a ByteString field.
 */
package unnamed;

/**
 * The base of generated protocol-buffer messages written against the named runtime API; it is the
 * same runtime as {@link qkq}, whose {@link #registerDefaultInstance} and
 * {@link qkq#I} fill one registry.
 */
public abstract class GeneratedMessageLite extends qkq {

    /** A modifiable copy of a keyset's key list, so keys can be added to it. */
    public static KeyList mutableCopy(KeyList list) {
        return new KeyList(list);
    }

    /** Parses the bytes of a bytes field into a message of the named runtime ({@link ProtoMessage2}). */
    public static ProtoMessage2 u(ProtoMessage2 defaultInstance, ByteString data, Object registry)
            throws ProtoParseException {
        // The ByteString is turned into a byte array and parsed with the given registry; a parse
        // failure surfaces as ProtoParseException.
        return ProtoMessage2.parseFrom(defaultInstance, data.toByteArray(), registry);
    }
}
