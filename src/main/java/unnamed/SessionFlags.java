/*
 * Holds two static volatile booleans behind getters; volatile makes a write from any thread
 * visible to later reads.
 */
package unnamed;

/** Flags choosing the context strategy of sessions. Both are off unless set; nothing sets them here. */
public final class SessionFlags {
    private static volatile boolean primaryEnabled;
    private static volatile boolean fallbackEnabled;

    private SessionFlags() {}

    public static boolean isPrimaryEnabled() {
        return primaryEnabled;
    }

    public static boolean isFallbackEnabled() {
        return fallbackEnabled;
    }
}
