/*
 * Exposes one process-wide volatile flag, so a value written by any thread is seen by later
 * isAvailable calls.
 */
package unnamed;

/** Flag: whether conditional property work moves to the background executor. Off unless the flag is set; nothing sets it in this build. */
public final class Features {
    private static volatile boolean enabled;

    private Features() {}

    public static boolean isAvailable() {
        return enabled;
    }
}
