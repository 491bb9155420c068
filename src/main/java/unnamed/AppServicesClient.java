/*
 * Holds the context it was made with in a public final field, and nothing more.
 */
package unnamed;

import android.content.Context;

/** Client of the app services of the notification library. */
public final class AppServicesClient {
    public final Context context;

    public AppServicesClient(Context context) {
        this.context = context;
    }
}
