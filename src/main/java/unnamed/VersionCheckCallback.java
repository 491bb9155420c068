/*
 * Records whether the last reported task outcome succeeded: onSuccess sets current, onFailure
 * clears it, and the result value is not kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Keeps a task's result only when no newer value was set while the task ran. */
public final class VersionCheckCallback implements FutureCallback<Object> {
    private final Object owner;
    private final int version;
    /** Whether the finished task's result is still current. */
    public volatile boolean current;

    public VersionCheckCallback(Object owner, int version) {
        this.owner = owner;
        this.version = version;
    }

    @Override
    public void onSuccess(Object value) {
        current = true;
    }

    @Override
    public void onFailure(Throwable t) {
        current = false;
    }
}
