/*
 * Shared tagged logger for AndroidIdProvider, created once at class load.
 */
package unnamed;

public final class AndroidIdConstants {
    public static final TaggedLogger TAG = new TaggedLogger("AndroidIdProvider");
}
