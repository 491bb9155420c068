/*
 * Each forMicroapp call makes a CachedSource backed by the one shared FeatureStore. Its fetch
 * reads the string set stored under the microapp id in a private preferences file. When no set is
 * stored, the fetch yields a new empty HashSet. The fetch completes at once, since the read
 * happens inside the call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.concurrent.CompletableFuture;

/**
 * The features this device allows each microapp by itself: the set kept for the microapp's id in
 * the preferences {@link #PREFERENCES} (none when there is no set), read through a cache.
 */
public final class FeatureSources {
    public static final String PREFERENCES = "microapp_allowed_features";

    private final SharedPreferences preferences;
    /**
     * Runnable::run runs the store's work directly on the calling thread.
     */
    private final FeatureStore store = new FeatureStore(Runnable::run);

    public FeatureSources(Context context) {
        // MODE_PRIVATE limits the preferences file to this app.
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public CachedSource forMicroapp(String microappId) {
        // For example, the id "abc" gives the cache key "allowed_features_abc" and reads the
        // preference key "abc".
        return CachedSource.create("allowed_features_" + microappId, store, microappId,
                AsyncCall.of(() -> CompletableFuture.completedFuture(
                        preferences.getStringSet(microappId, new HashSet<>()))));
    }
}
