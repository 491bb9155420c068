/*
 * A TimestampPair subclass that adds nothing and passes both clock readings unchanged to the
 * parent constructor.
 */
package unnamed;

/**
 * A moment of app startup, read from both startup clocks (elapsed realtime and uptime, in ms): a
 * {@link TimestampPair}, so it can stand in the startup timeline ({@link AppInitializer}).
 */
public class StartupTimestamp extends TimestampPair {
    public StartupTimestamp(long elapsedRealtime, long uptimeMillis) {
        super(elapsedRealtime, uptimeMillis);
    }
}
