/*
 * Holds the app context and an Executable hook, both fixed at construction and visible within the
 * package.
 */
package unnamed;

import android.content.Context;

/** The dispatch part of the Populous component: the app context and its start-up hook. */
public final class DispatchHelper {
    final Context context;
    final Executable hook;

    public DispatchHelper(Context context, Executable hook) {
        this.context = context;
        this.hook = hook;
    }
}
