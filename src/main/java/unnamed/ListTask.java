/*
 * Hands a list over from one thread to another. run publishes the list in delivered and then wakes
 * every thread waiting on the holder object.
 */
package unnamed;

import java.util.List;

/** Hands the list built for a query result to the waiting result holder. */
public final class ListTask implements Runnable {
    private final IntentHelper helper;
    private final Object holder;
    private final Object info;
    private final List list;
    private final int kind;
    /** The delivered list, once run. */
    public volatile List delivered;

    public ListTask(IntentHelper helper, Object holder, Object info, List list, Object unused, int kind) {
        this.helper = helper;
        this.holder = holder;
        this.info = info;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Set before notifying; being volatile, it is visible to the woken thread.
        delivered = list;
        // notifyAll requires holding the holder's monitor, or it throws
        // IllegalMonitorStateException. A waiter must wait on the same object and re-check
        // delivered, because wakeups can be spurious.
        synchronized (holder) {
            holder.notifyAll();
        }
    }
}
