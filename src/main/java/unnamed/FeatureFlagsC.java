/*
 * A static volatile boolean that starts false; the private constructor means the flag is reached
 * only through isEnabled.
 */
package unnamed;

/** Flag: whether the config message is filled in (case 19). Off unless the flag is set; nothing sets it in this build. */
public final class FeatureFlagsC {
    private static volatile boolean enabled;

    private FeatureFlagsC() {}

    public static boolean isEnabled() {
        return enabled;
    }
}
