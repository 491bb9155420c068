/*
 * Saves a message into a Bundle as its encoded bytes and restores it by parsing those bytes
 * against a default instance, so a missing key or an absent bundle yields that default. The put
 * and get families are aliases that all funnel into put and get.
 */
package unnamed;

import android.os.Bundle;

/**
 * Stores protobuf messages in a {@link Bundle} as their serialized bytes, and reads them back
 * by parsing against the message's default instance.
 */
public final class ProtoBundles {
    private ProtoBundles() {}

    /** Writes {@code message} under {@code key}. */
    public static void put(Bundle bundle, String key, ProtoMessage2 message) {
        bundle.putByteArray(key, message.toByteArray());
    }

    /** Same as {@link #put}; a null message is not written (reading it back gives the default). */
    public static void putMessage(Bundle bundle, String key, ProtoMessage2 message) {
        // Skipping null keeps put from calling toByteArray on it, which would throw
        // NullPointerException.
        if (message != null) {
            put(bundle, key, message);
        }
    }

    public static void putProto(Bundle bundle, String key, ProtoMessage2 message) {
        put(bundle, key, message);
    }

    /**
     * Reads the message stored under {@code key}, or returns {@code defaultInstance} when the
     * bundle is null or holds nothing there. Unparseable bytes are an {@link
     * IllegalStateException}.
     */
    public static ProtoMessage2 get(
            Bundle bundle, String key, ProtoMessage2 defaultInstance, Object extensionRegistry) {
        // A null bundle is handled like a bundle without the key.
        byte[] bytes = bundle == null ? null : bundle.getByteArray(key);
        if (bytes == null) {
            return defaultInstance;
        }
        try {
            // The registry reaches parseFrom, whose three-argument form ignores it.
            return ProtoMessage2.parseFrom(defaultInstance, bytes, extensionRegistry);
        } catch (ProtoParseException e) {
            // The checked parse failure is rethrown unchecked, with the key named so the bad entry
            // can be found.
            throw new IllegalStateException("Could not parse the proto stored under " + key, e);
        }
    }

    public static ProtoMessage2 getProto(
            Bundle bundle, String key, ProtoMessage2 defaultInstance, Object extensionRegistry) {
        return get(bundle, key, defaultInstance, extensionRegistry);
    }

    public static ProtoMessage2 getMessage(
            Bundle bundle, String key, ProtoMessage2 defaultInstance, Object extensionRegistry) {
        return get(bundle, key, defaultInstance, extensionRegistry);
    }
}
