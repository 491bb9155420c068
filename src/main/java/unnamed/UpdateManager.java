/*
 * Answers in-app update queries with a fixed result and keeps two sets of install-state listeners.
 * Both info methods build a PendingTask around a supplier that yields an UpdateInfo with
 * availability 1 and install status 0, run it, and return that task. The listener sets are
 * copy-on-write lists, so registering and removing never need a lock even while another thread
 * iterates them.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the app's update state from the Play in-app update service and keeps the listeners of
 * install state changes.
 */
public class UpdateManager {
    public final Context context;
    public final UpdateService impl;
    private final CopyOnWriteArrayList<StateUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    public UpdateManager(Context context, UpdateService impl) {
        this.context = context;
        this.impl = impl;
    }

    /** Same as {@link #requestUpdateInfo}: the Play Store here answers that no update is available. */
    public PendingTask requestAppUpdateInfo() {
        return requestUpdateInfo();
    }

    public void registerListener(StateUpdateListener listener) {
        // addIfAbsent keeps a listener from being registered twice; a second call with the same
        // listener changes nothing.
        listeners.addIfAbsent(listener);
    }

    public void unregisterListener(StateUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Asks the Play Store for this app's update info. The store is the host here and answers that
     * no update is available (availability 1, install status 0).
     */
    public PendingTask<UpdateInfo> requestUpdateInfo() {
        PendingTask<UpdateInfo> task = new PendingTask<>(() -> new UpdateInfo(1, 0));
        // run() is called before the task is handed back, so callers receive a task that has
        // already been run.
        task.run();
        return task;
    }

    public void registerListener(StateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public void unregisterListener(StateListener listener) {
        stateListeners.remove(listener);
    }
}
