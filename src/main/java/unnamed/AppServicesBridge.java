/*
 * Holds one client reference, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

/** Bridge from the notification library to the app-services client. */
public final class AppServicesBridge {
    public final AppServicesClient client;

    public AppServicesBridge(AppServicesClient client) {
        this.client = client;
    }
}
