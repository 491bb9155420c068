/*
 * Implemented by the application context to log events and to receive the plugin that forwards
 * them.
 */
package unnamed;

public interface ClearcutLogListener {

    void logEvent(IntentEventWrapper eventWrapper, EventType eventType);

    void logEventImmediately(IntentEventWrapper eventWrapper, EventType eventType);

    void setHelper(ClearcutHelperPlugin helperPlugin);
}
