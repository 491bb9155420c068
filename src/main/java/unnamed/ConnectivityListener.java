/*
 * Base for listeners that are given a network type code; subclasses implement notifyStatus, and
 * the executor field tells callers which executor to deliver on.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Told of the device's network type (a code; 1 means not connected); notified on its executor. */
public abstract class ConnectivityListener {
    public final Executor executor;

    protected ConnectivityListener(Executor executor) {
        this.executor = executor;
    }

    public abstract void notifyStatus(int networkType);
}
