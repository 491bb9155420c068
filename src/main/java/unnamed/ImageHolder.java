/*
 * Mutable state for the scan task, with public fields and no locking. stop sets only stopped,
 * while reset clears both stopped and streamPaused, so after reset neither flag is set.
 */
package unnamed;

import java.util.concurrent.Executor;

/** State of the frame scanning task: its executor, listener and pause/stop flags. */
public final class ImageHolder {
    private final Object owner;
    public Executor executor;
    public Object listener;
    public boolean streamPaused;
    public boolean stopped;

    public ImageHolder(Object owner) {
        this.owner = owner;
    }

    /** Stops scanning; frames arriving afterwards are dropped. */
    public void stop() {
        stopped = true;
    }

    /** Makes the task ready to scan again. */
    public void reset() {
        stopped = false;
        streamPaused = false;
    }
}
