/*
 * Carries the inputs of GrowthKit's first-startup scheduling: the enabled flag, the sync period
 * and suppliers of the preferences, the scheduler and the job registrar. Nothing runs here; the
 * constructor only stores them.
 */
package unnamed;

import java.util.function.Supplier;

/** First-startup work of GrowthKit: schedules its jobs once, when enabled, at the configured sync period. */
public final class GrowthKitStartup {
    public static final Logger2 logger = Logger2.forClass("com/google/android/libraries/internal/growth/growthkit/lifecycle/impl/GrowthKitStartupListener");

    public final Object enabledFlag;
    /**
     * The constructor never calls get() on the three suppliers, so building a GrowthKitStartup
     * does not create what they supply.
     */
    public final Supplier<Object> preferencesProvider;
    public final Supplier<Object> schedulerProvider;
    public final Supplier<Object> jobRegistrarProvider;
    public final Object syncPeriod;

    public GrowthKitStartup(Object enabledFlag, Supplier<Object> preferencesProvider, Supplier<Object> schedulerProvider,
            Supplier<Object> jobRegistrarProvider, Object syncPeriod) {
        this.enabledFlag = enabledFlag;
        this.preferencesProvider = preferencesProvider;
        this.schedulerProvider = schedulerProvider;
        this.jobRegistrarProvider = jobRegistrarProvider;
        this.syncPeriod = syncPeriod;
    }
}
