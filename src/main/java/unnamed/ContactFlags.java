package unnamed;

/**
 * Flags of the device-contacts source: whether contact interactions are loaded (off: the
 * interactions future is complete at once with nothing) and an override of the people cache's
 * legacy-access setting. All off unless set; nothing sets them in this build.
 */
public final class ContactFlags {
    public static final ContactFlags INSTANCE = new ContactFlags();
    private static volatile boolean interactionsEnabled;
    private volatile Boolean legacyAccessOverride;

    private ContactFlags() {}

    /** Whether contact interactions are loaded for scoring. */
    public static boolean enabled() {
        return interactionsEnabled;
    }

    /** The current flags. */
    public ContactFlags get() {
        return this;
    }

    public boolean hasLegacyAccessOverride() {
        return legacyAccessOverride != null;
    }

    public boolean legacyAccessOverride() {
        return legacyAccessOverride != null && legacyAccessOverride;
    }
}
