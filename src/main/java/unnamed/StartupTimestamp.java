package unnamed;

/** A moment of app startup, read from both startup clocks (elapsed realtime and uptime, in ms). */
public class StartupTimestamp {
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimestamp(long elapsedRealtime, long uptimeMillis) {
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }
}
