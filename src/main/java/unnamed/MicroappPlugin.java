/*
 * Defines the steps a shell plugin may take part in, all no-ops by default, so a plugin overrides
 * only the ones it needs. When the host is built it calls setListener, setCallback, setResponder,
 * register, initialize and start, in that order, and it calls stop when it is released.
 */
package unnamed;

/**
 * A plugin of a microapp screen: initialized, started and stopped with its host, told the
 * listener (or callback) it answers through, and handed each {@link PluginRequest} the microapp
 * sends it. Every step does nothing unless a plugin overrides it.
 */
public interface MicroappPlugin {
    default void initialize() {
    }

    default void start() {
    }

    default void stop() {
    }

    default void setListener(PluginListener listener) {
    }

    default void setCallback(PluginCallback callback) {
    }

    /**
     * Forwarding here lets a plugin that overrides only handleRequest still receive requests sent
     * to handle.
     */
    default void handle(PluginRequest request) {
        handleRequest(request);
    }

    /** Same as {@link #handle(PluginRequest)}, for plugins that name it so. */
    default void handleRequest(PluginRequest request) {
    }

    /** Sets where the plugin sends its answers, for plugins that name it a responder. */
    default void setResponder(PluginResponder responder) {
    }

    /** Registers the plugin's callbacks (while its host is being created). */
    default void register() {
    }

    default void unregister() {
    }

    default void release() {
    }

    /** Handles a lifecycle event the microapp reports. */
    default void handle(MicroappLifecycleEvent event) {
    }
}
