/*
 * Collects an event type, a code and a throwable through chained setters, then log writes them as
 * one Android warning.
 */
package unnamed;

import android.util.Log;

/** Logs one client event: its type, a code and the parse failure that caused it. */
public final class ClientEventLogger {
    public final Object owner;
    public final Object level;
    private int eventType;
    private int code;
    private Throwable cause;

    public ClientEventLogger(Object owner, Object level) {
        this.owner = owner;
        this.level = level;
    }

    public ClientEventLogger setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public ClientEventLogger setCode(int code) {
        this.code = code;
        return this;
    }

    public ClientEventLogger setCause(qlf cause) {
        this.cause = cause;
        return this;
    }

    /** Writes the event. */
    public void log() {
        // Unset fields print as 0, and a null cause is allowed; owner and level are not part of
        // the output.
        Log.w("ClientEvent", "event=" + eventType + " code=" + code, cause);
    }
}
