package unnamed;

/** Processes a stream on an executor until it is stopped or closed; {@link #lock} guards its state. */
public final class StreamProcessor {
    public Object executor;
    public boolean stopped;
    public Object lock;
    public boolean closed;

    public Object markClosed() {
        return null;
    }
}
