/*
 * Collects leave-hint listeners in a plain list guarded by a shared public lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The home page's {@link LeaveHintListener}s; changed and run under {@link #lock}. */
public final class LeaveHintListeners {
    public final Object lock = new Object();
    public final List<LeaveHintListener> listeners = new ArrayList<>();

    public void add(LeaveHintListener listener) {
        // ArrayList is not thread-safe, so code that iterates the list must hold the same lock.
        synchronized (lock) {
            listeners.add(listener);
        }
    }
}
