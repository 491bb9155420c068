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
    private final CopyOnWriteArrayList<InstallStateListener> listeners = new CopyOnWriteArrayList<>();

    public UpdateManager(Context context, UpdateService impl) {
        this.context = context;
        this.impl = impl;
    }

    /** Asks the service for the update info of this app. */
    public PendingTask requestAppUpdateInfo() {
        return (PendingTask) UpdateService.unavailableTask();
    }

    public void registerListener(InstallStateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }
}
