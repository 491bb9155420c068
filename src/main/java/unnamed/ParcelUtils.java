/*
 * Delegates bundle proto lookups to ProtoBundles.getProto, passing key, default instance and
 * extension registry through unchanged.
 */
package unnamed;

import android.os.Bundle;

/** Reads a protobuf message stored in a bundle; see {@link ProtoBundles}. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static ProtoMessage2 getProto(
            Bundle bundle, String key, ProtoMessage2 defaultInstance, Object extensionRegistry) {
        return ProtoBundles.getProto(bundle, key, defaultInstance, extensionRegistry);
    }
}
