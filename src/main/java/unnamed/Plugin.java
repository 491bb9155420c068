/*
 * Seven hooks, all with empty defaults: three lifecycle steps, a callback setter, and three
 * request handlers across two names.
 */
package unnamed;

/**
 * A microapp plugin: it is initialized, started and stopped with its host, receives the callback
 * it answers through, and handles the requests the microapp sends it. Every step does nothing
 * unless a plugin overrides it.
 */
public interface Plugin {
    default void initialize() {
    }

    default void start() {
    }

    default void stop() {
    }

    default void setCallback(PluginCallback callback) {
    }

    /**
     * The handleRequest overload is chosen from the argument's compile-time type, so a
     * LocationRequest held in a variable of another declared type does not reach the location
     * handler.
     */
    default void handleRequest(Request request) {
    }

    /** Handles a microapp's request for the device's location. */
    default void handleRequest(LocationRequest request) {
    }

    /** Handles a request of the microapp's API ({@link RequestEnvelope}). */
    default void handle(RequestEnvelope envelope) {
    }
}
