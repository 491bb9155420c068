/*
 * Process-wide startup state held on the shared INSTANCE. Public fields store timers, draw times
 * and activity flags; onStage keeps only the latest stage number; recordTiming writes a
 * zero-length trace section and an info log line.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;
import android.util.Log;

/**
 * Records the timeline of the application's startup: the engine and application timers, first
 * draw and fully drawn times, and whether an activity was current at each startup stage.
 */
public class StartupTracker {
    public static final StartupTracker INSTANCE = new StartupTracker();

    public Object engineTimer;
    public Object applicationTimer;
    public TimestampPair firstDrawTime;
    public TimestampPair fullyDrawnTime;
    public final ActivityTracker activityTracker = new ActivityTracker();
    public boolean createdWithActivity;
    public boolean startedWithActivity;
    public boolean resumedWithActivity;
    public boolean drawnWithActivity;
    public boolean finishedWithActivity;
    /** Last stage reported to {@link #onStage}. */
    public int stage = -1;

    /** Records that startup reached {@code stage}. */
    public void onStage(int stage) {
        this.stage = stage;
    }

    /** Writes a startup timing to the trace and the log. */
    public static void recordTiming(String name, long millis) {
        // The value is written into the section name, for example "firstDraw:120". Opening and
        // closing the section at once leaves an empty section that only marks the value.
        Trace.beginSection(name + ":" + millis);
        Trace.endSection();
        Log.i("StartupTracker", name + " " + millis);
    }

    /** The activity that is currently resumed, if any. */
    public static final class ActivityTracker {
        /**
         * Volatile, so an activity set on one thread is seen by readers on other threads.
         */
        public volatile Activity currentActivity;
    }
}
