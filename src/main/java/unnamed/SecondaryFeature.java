/*
 * Shared instance whose getFlags returns a SecondaryFlags object.
 */
package unnamed;

public final class SecondaryFeature implements FlagsProvider {
    public static final SecondaryFeature instance = new SecondaryFeature();
    public final SecondaryFlags flags = new SecondaryFlags();

    /**
     * Calling this forces class initialization; building instance constructs the flags object,
     * which creates its two static flags.
     */
    public static void ensureInitialized() {
        SecondaryFlags secondaryFlags = instance.flags;
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}
