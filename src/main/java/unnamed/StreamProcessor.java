package unnamed;

/** State and operations used by CameraTaskExecutor, SqfliteTask. */
public final class StreamProcessor {
    public Object executor;
    public boolean stopped;
    public Object lock;
    public boolean closed;

    public Object markClosed() {
        return null;
    }
}
