/*
 * Immutable start position in milliseconds; DEFAULT is one shared zero-position instance, reused
 * instead of building new ones.
 */
package unnamed;

/** Options a media session is started with; {@link #DEFAULT} starts at once. */
public final class StartOptions {
    public static final StartOptions DEFAULT = new StartOptions(0L);

    public final long startPositionMs;

    public StartOptions(long startPositionMs) {
        this.startPositionMs = startPositionMs;
    }
}
