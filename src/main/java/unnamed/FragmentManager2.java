/*
 * Reports the host as never attached, and accepts configuration-change and memory-trim calls
 * without acting on them.
 */
package unnamed;

import android.content.res.Configuration;

/** State and operations used by ConsumerAdapter. */
public final class FragmentManager2 {
    public boolean isHostAttached() {
        return false;
    }

    public void dispatchConfigurationChanged(Configuration arg0, boolean arg1) {
    }

    public void trimMemory(boolean arg0) {
    }
}
