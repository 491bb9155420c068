/*
 * Reads a screen's launch parameters from the hosting activity's current intent. The extra stored
 * under the given key is parsed as a message of the caller's default instance. read and get are
 * interchangeable.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The parameters a screen was launched with: a protobuf message that the launching code stored in
 * the intent's extras under the screen's key (see {@link ProtoBundles}).
 */
public final class IntentParams {
    private final Activity activity;
    private final String key;
    private final Object extensionRegistry;

    public IntentParams(Activity activity, String key, Object extensionRegistry) {
        this.activity = activity;
        this.key = key;
        this.extensionRegistry = extensionRegistry;
    }

    /** The parameters parsed against {@code defaultInstance}, or null when the intent has none. */
    public Object get(ProtoMessage2 defaultInstance) {
        // A null intent and an intent without extras both leave extras null, and an absent key
        // also returns null, so ProtoBundles.get only sees bundles that hold the key.
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras == null || !extras.containsKey(key)) {
            return null;
        }
        return ProtoBundles.get(extras, key, defaultInstance, extensionRegistry);
    }

    /** Same as {@link #get}. */
    public Object read(ProtoMessage2 defaultInstance) {
        return get(defaultInstance);
    }
}
