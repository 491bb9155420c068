/*
 * Receives each plugin call event so that it can be recorded.
 */
package unnamed;

/** Logs plugin call events. */
public interface CallLogger {
    void log(CallEvent event);
}
