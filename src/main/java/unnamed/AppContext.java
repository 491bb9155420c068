/*
 * Gives callers two things: the app-info service, and a config whose refresh reloads its values in
 * place.
 */
package unnamed;

/** Application context that provides the app-info service and the measurement config. */
public interface AppContext {
    AppInfoStore getService();

    /** The app's measurement config; it is refreshed before app info is reported. */
    Config getConfig();

    /** A config that can reload its values. */
    interface Config {
        void refresh();
    }
}
