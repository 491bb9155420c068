/*
 * Holds an executor reference and two plain boolean flags. The flags are not volatile, so threads
 * rely on lock to see each other's changes.
 */
package unnamed;

/** Processes a stream on an executor until it is stopped or closed; {@link #lock} guards its state. */
public final class StreamProcessor {
    public Object executor;
    public boolean stopped;
    public final Object lock = new Object();
    public boolean closed;

    /** Marks the stream closed (call it holding {@link #lock}); a closed stream takes no more work. */
    public void markClosed() {
        closed = true;
    }
}
