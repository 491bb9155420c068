/*
 * Holds a shared set of volatile flags read through one instance; the interactions flag is static
 * while the rest belong to INSTANCE, and all start false or unset.
 */
package unnamed;

/**
 * Flags of the device-contacts source: whether contact interactions are loaded (off: the
 * interactions future is complete at once with nothing) and an override of the people cache's
 * legacy-access setting, whether the synced and device sources are combined, and whether
 * Exchange accounts get their own source. All off unless set; nothing sets them in this build.
 */
public final class ContactFlags {
    public static final ContactFlags INSTANCE = new ContactFlags();
    private static volatile boolean interactionsEnabled;
    private volatile Boolean legacyAccessOverride;
    private volatile boolean combineSources;
    private volatile boolean exchangeSourceEnabled;

    private ContactFlags() {}

    /** Whether contact interactions are loaded for scoring. */
    public static boolean enabled() {
        return interactionsEnabled;
    }

    /** The current flags. */
    public ContactFlags get() {
        // Returns this same object, so callers read live values, not a snapshot.
        return this;
    }

    public boolean hasLegacyAccessOverride() {
        return legacyAccessOverride != null;
    }

    /**
     * Gives false both when the override is unset and when it is set to false; call
     * hasLegacyAccessOverride first to tell the two apart.
     */
    public boolean legacyAccessOverride() {
        return legacyAccessOverride != null && legacyAccessOverride;
    }

    /** Whether the synced and device contact sources are combined into one source. */
    public boolean combineSources() {
        return combineSources;
    }

    /** Whether Exchange accounts get their own contacts source. */
    public boolean exchangeSourceEnabled() {
        return exchangeSourceEnabled;
    }
}
