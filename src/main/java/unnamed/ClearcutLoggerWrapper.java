/*
 * Holds the context, the log-source name and a factory handed in by the caller. Each newEvent call
 * creates a fresh LogEventBuilder bound to this logger and context, and toString shows the source
 * name.
 */
package unnamed;

import android.content.Context;

/**
 * Logger of one log source with an optional logger factory: the native Clearcut logger that the
 * application logs through when the Flutter side is not available.
 */
public final class ClearcutLoggerWrapper implements NativeClearcutLogger {
    public final Context context;
    /** The log source name. */
    public final String reference;
    public final ncw presentFactory;

    public ClearcutLoggerWrapper(Context context, String reference, ncw presentFactory) {
        this.context = context;
        this.reference = reference;
        this.presentFactory = presentFactory;
    }

    /** An event of this log source carrying {@code event}; the caller sets its code and sends it. */
    @Override
    public LogEventBuilder newEvent(IntentEventWrapper event) {
        // The builder gets this wrapper as its logger, so events it sends belong to this log
        // source.
        return new LogEventBuilder(this, context).setEvent(event);
    }

    @Override
    public String toString() {
        // For the source "app" this prints "ClearcutLogger[app]".
        return "ClearcutLogger[" + reference + "]";
    }
}
