package unnamed;

/** State and operations used by AccountSyncTask, MessageDispatcher. */
public final class TaskHandle {
    public void addSuccessListener(Object arg0) {
    }

    public void addFailureListener(Object arg0) {
    }
}
