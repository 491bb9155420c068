/*
 * Stores the application context of whatever context it is given, so no activity context is kept.
 */
package unnamed;

import android.content.Context;

/** A client bound to the application context. */
public final class ContextClient {
    public final Context context;

    public ContextClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
