/*
 * Holds a single volatile static boolean read through a getter, so a write from any thread is seen
 * by later reads.
 */
package unnamed;

/** Flag: whether client info carries its two feature fields. Off unless the flag is set; nothing sets it in this build. */
public final class ClientInfoFlags {
    private static volatile boolean enabled;

    private ClientInfoFlags() {}

    public static boolean enabled() {
        return enabled;
    }
}
