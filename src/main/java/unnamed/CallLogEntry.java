/*
 * Builds one log line for a remote call through chained setters, then writes it with log() at info
 * level under the tag "CallLog". The call type and status start at 0 and the error starts as null
 * until they are set.
 */
package unnamed;

import android.util.Log;

/** Log entry of one remote call: its type, status and error, written by {@link #log()}. */
public final class CallLogEntry {
    /** The call logger the entry belongs to. */
    public final ContactDataBuilder logger;
    public final RequestMetadata metadata;
    private int callType;
    private int status;
    private Throwable error;

    public CallLogEntry(ContactDataBuilder logger, RequestMetadata metadata) {
        this.logger = logger;
        this.metadata = metadata;
    }

    /**
     * Each setter returns this, so a caller can chain them, as in
     * entry.setCallType(2).setStatus(1).log().
     */
    public CallLogEntry setCallType(int callType) {
        this.callType = callType;
        return this;
    }

    public CallLogEntry setStatus(int status) {
        this.status = status;
        return this;
    }

    public CallLogEntry setError(Throwable error) {
        this.error = error;
        return this;
    }

    /** Writes the entry. */
    public void log() {
        // Reads metadata.values, so metadata must not be null by the time log() runs; the error,
        // if any, is passed as the throwable argument.
        Log.i("CallLog", "call=" + callType + " status=" + status + " metadata=" + metadata.values, error);
    }
}
