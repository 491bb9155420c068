/*
 * A static volatile switch read through isEnabled; being volatile, every thread reads its latest
 * value.
 */
package unnamed;

/** Flag: whether RPC channels get the extra outer interceptor. Off unless the flag is set; nothing sets it in this build. */
public final class ChannelFlags {
    private static volatile boolean enabled;

    private ChannelFlags() {}

    public static boolean isEnabled() {
        return enabled;
    }
}
