/*
 * Eager singleton; its volatile config lets a snapshot swapped in on one thread be seen on others.
 */
package unnamed;

/** Where the current flag snapshot is read: {@link #instance}'s {@link #config}. */
public final class FlagConfigs {
    public static final FlagConfigs instance = new FlagConfigs();

    /** The current snapshot of flag values; the default (no values) until one is loaded. */
    public volatile FlagConfig config = FlagConfig.DEFAULT;

    private FlagConfigs() {
    }

    /** Whether device-contact suggestions also load when each contact was last contacted. */
    public static boolean isEnabled() {
        // True only for a stored Boolean TRUE; a missing key or the string "true" gives false.
        return Boolean.TRUE.equals(instance.config.values.get("DeviceContacts__last_contacted_enabled"));
    }
}
