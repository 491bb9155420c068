/*
 * Plain state holder: mutable public fields for the context, provider, URIs, data builder,
 * callback and the last snapshots, plus two static locks shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** Stores the cache and state configurations under their URIs, keeping the last stored snapshots. */
public final class StoreHelper {
    /** Guards writes of the cache configuration. */
    public static final Object configLock = new Object();
    /** Guards writes of the state configuration. */
    public static final Object stateLock = new Object();

    public Context context;
    public qzq storeProvider;
    public Uri configUri;
    public Uri stateUri;
    public Object dataBuilder;
    public UpiCallback callback;
    public CacheConfig configSnapshot;
    public StateConfig stateSnapshot;
}
