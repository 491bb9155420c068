package unnamed;

/** A pending Play-services request to which success and failure listeners are added. */
public final class TaskHandle {
    public void addSuccessListener(Object arg0) {
    }

    public void addFailureListener(Object arg0) {
    }
}
