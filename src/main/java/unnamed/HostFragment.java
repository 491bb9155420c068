/*
 * Its one method, getContext, takes no arguments, and its result has to be checked for null.
 */
package unnamed;

import android.content.Context;

/** State and operations used by DelayedAction. */
public final class HostFragment {
    public Context getContext() {
        return null;
    }
}
