/*
 * Collects a kind, a status and an exception through setters, then commit writes them as one
 * Android error-log line tagged with the transmitter's source. The setters may run in any order
 * before commit; unset fields log as 0 or null.
 */
package unnamed;

import android.util.Log;

/** An error log entry built up field by field; {@link #commit} writes it through its transmitter's log. */
public class ErrorLogEntry {
    private final MetricsContext transmitter;
    private int kind;
    private int status;
    private RuntimeException throwable;

    public ErrorLogEntry(MetricsContext transmitter, Object unusedPlaceholder) {
        this.transmitter = transmitter;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThrowable(RuntimeException throwable) {
        this.throwable = throwable;
    }

    public void commit() {
        // The transmitter's source is read now, at commit, not at construction; a null throwable
        // logs the message with no stack trace.
        Log.e("ErrorLogEntry", "kind=" + kind + " status=" + status + " source=" + transmitter.source, throwable);
    }
}
