package unnamed;

/** Logs events through the native Clearcut logger when the Flutter side is not available. */
public interface NativeClearcutLogger {

    /** Starts a log event carrying {@code event}; the caller sets the event code and sends it. */
    LogEventBuilder newEvent(IntentEventWrapper event);
}
