/*
 * Lazily creates one client per supplier from the held activity.
 */
package unnamed;

import android.app.Activity;

/** Supplies the Google Help client of an activity, made on first use and kept. */
public final class ClientSupplier {
    private final Activity activity;
    private HelpClient client;

    public ClientSupplier(Activity activity) {
        this.activity = activity;
    }

    /**
     * synchronized, so concurrent first calls create only one client, and every later call returns
     * that same one.
     */
    public synchronized Object get() {
        if (client == null) {
            client = new HelpClient(activity);
        }
        return client;
    }
}
