/*
 * Keeps the context it was made with and exposes no methods.
 */
package unnamed;

import android.content.Context;

/** Handles app-level service requests, bound to the app context. */
public class AppHandler {
    private final Context context;
    public AppHandler(Context context) {
        this.context = context;
    }
}
