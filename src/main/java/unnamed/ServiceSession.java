/*
 * Abstract base with public fields. The listener set is copy-on-write, so iterating it while
 * listeners are added or removed never throws. pendingCount and closed are plain unsynchronized
 * fields.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A timed service method call with its listeners; it closes when no calls are pending. */
public abstract class ServiceSession {
    public final ServiceMethodName methodName;
    public final Set<ServiceListener> listeners = new CopyOnWriteArraySet<>();
    public int pendingCount;
    public boolean closed;

    protected ServiceSession(ServiceMethodName methodName) {
        this.methodName = methodName;
    }

    /** Refreshes the session after a change. */
    public abstract void update();
}
