package unnamed;

import android.os.SystemClock;

/** Timing of an attempt to show a survey: when it began and how long it has run. */
public final class ShowOutcome {
    private final long creationTime = System.currentTimeMillis();
    private final long startElapsed = SystemClock.elapsedRealtime();

    /** Wall-clock millis at which the attempt began. */
    public long getCreationTime() {
        return creationTime;
    }

    /** Millis since the attempt began. */
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime() - startElapsed;
    }
}
