/*
 * Shared instance whose getFlags returns a SessionStitchingFlags object.
 */
package unnamed;

public final class SessionStitchingFeature implements FlagsProvider {
    public static final SessionStitchingFeature instance = new SessionStitchingFeature();
    public final SessionStitchingFlags flags = new SessionStitchingFlags();

    /**
     * Calling this forces class initialization; building instance constructs the flags object,
     * which runs the flags class's static setup and creates its flag.
     */
    public static void ensureInitialized() {
        SessionStitchingFlags sessionStitchingFlags = instance.flags;
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}
