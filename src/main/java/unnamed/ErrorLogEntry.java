package unnamed;

/** An error log entry, built up then committed. */
public class ErrorLogEntry {
    public void setKind(int value) {
        this.kind = value;
    }
    public void setStatus(int value) {
        this.status = value;
    }
    public void setThrowable(RuntimeException runtimeException) {
        this.throwable = runtimeException;
    }
    public void commit() {
        // Nothing to release or reset in this implementation.
    }
    private int kind;
    private int status;
    private RuntimeException throwable;
}
