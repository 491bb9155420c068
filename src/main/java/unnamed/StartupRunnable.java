/*
 * A Runnable that sets the tracker's stage to the value given at construction, overwriting any
 * earlier stage.
 */
package unnamed;

/** Posted at application start to record that the given startup stage was reached. */
public final class StartupRunnable implements Runnable {
    private final StartupTracker tracker;
    private final int stage;

    public StartupRunnable(StartupTracker tracker, int stage) {
        this.tracker = tracker;
        this.stage = stage;
    }

    @Override
    public void run() {
        tracker.onStage(stage);
    }
}
