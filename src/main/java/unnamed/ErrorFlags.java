/*
 * Exposes one process-wide switch read through classifyErrors; because the field is volatile, any
 * write becomes visible to readers on all threads.
 */
package unnamed;

/** Flag: whether sync failures are classified by cause instead of FAILED_UNKNOWN. Off unless the flag is set; nothing sets it in this build. */
public final class ErrorFlags {
    private static volatile boolean enabled;

    private ErrorFlags() {}

    public static boolean classifyErrors() {
        return enabled;
    }
}
