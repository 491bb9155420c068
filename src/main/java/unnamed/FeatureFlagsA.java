/*
 * A single shared instance whose get() returns the instance itself; isEnabled reads a volatile
 * boolean that starts false.
 */
package unnamed;

/**
 * Flag: whether the config message records everything (ProviderFactory case 13). Off unless the
 * flag is set; nothing sets it in this build.
 */
public final class FeatureFlagsA {
    public static final FeatureFlagsA INSTANCE = new FeatureFlagsA();
    /**
     * The field is volatile so that a write on one thread is seen by readers on other threads
     * without a lock.
     */
    private volatile boolean enabled;

    private FeatureFlagsA() {}

    /** The current flags. */
    public FeatureFlagsA get() {
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
