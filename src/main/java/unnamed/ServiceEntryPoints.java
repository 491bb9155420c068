/*
 * Gives the graph a default lookup that wraps the graph in a fresh UserServicesComponent. It
 * offers that wrapper for any entry point type the wrapper implements.
 */
package unnamed;

/**
 * The entry points of the user package's services (push messages, token refreshes, the language
 * upload job) as the application's graph gives them. Their accounts entry points name an
 * {@code accountManager()} of the app's accounts, which the graph's own {@code accountManager()}
 * (the notification library's) would clash with, so the graph hands them out as one part of it
 * ({@link UserServicesComponent}); {@link ComponentLookup} asks for that part when the graph
 * itself does not implement an entry point.
 */
public interface ServiceEntryPoints {
    /** The part of the graph that implements {@code entryPoint}, or null when none does. */
    default Object entryPoint(Class<?> entryPoint) {
        // A new wrapper is built on every call. The cast throws ClassCastException when the
        // implementing graph is not a NotificationsComponent.
        UserServicesComponent services = new UserServicesComponent((NotificationsComponent) this);
        return entryPoint.isInstance(services) ? services : null;
    }
}
