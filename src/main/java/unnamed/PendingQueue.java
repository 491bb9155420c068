package unnamed;

/** State and operations used by CaseRunnable. */
public final class PendingQueue {
    public Object pending;

    public void flush() {
    }
}
