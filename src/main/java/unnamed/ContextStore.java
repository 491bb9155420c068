/*
 * Keeps the given context as it is; it does not switch to the application context.
 */
package unnamed;

import android.content.Context;

/** Store of settings bound to the application context. */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
