/*
 * Exposes two flag values with fixed defaults. The login requirement is static and read through
 * requiresLogin; the warm-up interval belongs to the instance and is read through the singleton.
 */
package unnamed;

/**
 * Flags of the people-autocomplete client: whether people-API lookups need a logged-in account
 * (on by default) and the least time between two warm-up requests.
 */
public final class AutocompleteFlags {
    /** The flag values, read through {@link #a()}. */
    public static final AutocompleteFlags INSTANCE = new AutocompleteFlags();
    /**
     * Static and volatile, so readers on any thread share one value, which is true by default.
     */
    private static volatile boolean loginRequired = true;
    /**
     * 60_000 ms means at most one warm-up per minute.
     */
    private volatile long warmupIntervalMillis = 60_000L;

    private AutocompleteFlags() {}

    /** Whether people-API lookups run only for a logged-in account. */
    public static boolean requiresLogin() {
        return loginRequired;
    }

    /** The current values. */
    public AutocompleteFlags a() {
        return this;
    }

    /** Warm-up requests closer together than this many milliseconds are skipped. */
    public long warmupIntervalMillis() {
        return warmupIntervalMillis;
    }
}
