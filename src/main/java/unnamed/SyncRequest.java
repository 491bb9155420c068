/*
 * Wraps one configuration object for a sync, next to a logger shared by all requests.
 */
package unnamed;

/** Request to sync growth-kit data; {@link #config} is the security provider / sync configuration. */
public final class SyncRequest {
    /**
     * Created once when the class loads.
     */
    public static final nno logger = nno.h("com/google/android/libraries/internal/growth/growthkit/internal/sync/impl/PeriodicSyncJob");

    public final Object config;

    public SyncRequest(Object config) {
        this.config = config;
    }
}
