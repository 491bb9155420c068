/*
 * Shared instance whose getFlags returns a SafelistFlags object.
 */
package unnamed;

public final class SafelistFeature implements FlagsProvider {
    public static final SafelistFeature instance = new SafelistFeature();
    public final SafelistFlags flags = new SafelistFlags();

    /**
     * Calling this forces class initialization; building instance constructs the flags object,
     * which creates both safelist flags.
     */
    public static void ensureInitialized() {
        SafelistFlags safelistFlags = instance.flags;
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}
