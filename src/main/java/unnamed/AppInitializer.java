/*
 * Process-wide singleton. init marks stage 0 on the StartupTracker only once. The three public
 * timestamp fields are not set here and are left to other code.
 */
package unnamed;

/**
 * Startup timeline of the payments application: class-load, onCreate and time-to-interactive
 * timestamps, on top of the common {@link StartupTracker} stages.
 */
public final class AppInitializer extends StartupTracker {
    public static final AppInitializer INSTANCE = new AppInitializer();
    /** Same instance as {@link #INSTANCE}. */
    public static final AppInitializer instance = INSTANCE;

    public TimestampPair classLoadTime;
    public TimestampPair onCreateTime;
    public TimestampPair interactiveTimestamp;
    private boolean initialized;

    private AppInitializer() {}

    /** Called by each entry activity; only the first call counts. */
    public synchronized void init() {
        // Checking and setting the flag inside the synchronized method makes the first caller win
        // even when several entry activities start at once; later calls do nothing.
        if (!initialized) {
            initialized = true;
            onStage(0);
        }
    }

    /** Same as {@link #init()}. */
    public void initialize() {
        init();
    }

    /** Writes a startup timestamp to the trace and the log. */
    public static void logTimestamp(String name, long millis) {
        recordTiming(name, millis);
    }
}
