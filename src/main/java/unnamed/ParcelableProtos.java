/*
 * Converts protobuf messages to and from arrays of Bundles so they can travel as parcelables. Each
 * Bundle stores one message under the same key, so fromParcelables reads back what toParcelables
 * wrote.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Protobuf messages as parcelables: each a {@link Bundle} holding the message's bytes. */
public final class ParcelableProtos {
    private static final String KEY = "proto";

    private ParcelableProtos() {}

    public static Parcelable[] toParcelables(List<?> messages) {
        Parcelable[] result = new Parcelable[messages.size()];
        for (int i = 0; i < result.length; i++) {
            Bundle bundle = new Bundle();
            // Each element must be a ProtoMessage2, otherwise the cast throws.
            ProtoBundles.put(bundle, KEY, (ProtoMessage2) messages.get(i));
            result[i] = bundle;
        }
        return result;
    }

    /** The messages, each parsed against {@code defaultInstance}. */
    public static List<Object> fromParcelables(Parcelable[] parcelables, ProtoMessage2 defaultInstance) {
        List<Object> result = new ArrayList<>();
        for (Parcelable parcelable : parcelables) {
            // Each element must be a Bundle. Every message is parsed against the given default
            // instance, and the list keeps the array order.
            result.add(ProtoBundles.get((Bundle) parcelable, KEY, defaultInstance, null));
        }
        return result;
    }
}
