/*
 * A static volatile boolean that starts false; the private constructor means the flag is reached
 * only through isEnabled.
 */
package unnamed;

/** Flag: whether the config message gets its flag message (case 18). Off unless the flag is set; nothing sets it in this build. */
public final class FeatureFlagsB {
    private static volatile boolean enabled;

    private FeatureFlagsB() {}

    public static boolean isEnabled() {
        return enabled;
    }
}
