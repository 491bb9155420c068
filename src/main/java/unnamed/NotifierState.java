/*
 * Subclasses decide what update does, while the lock object and the count are public so that
 * holders synchronize on lock themselves.
 */
package unnamed;

/**
 * Reference-counted state of a notifier. Holders change {@link #refCount} under {@link #lock}
 * and then call {@link #update()}, which applies the new count (for example, stops the notifier
 * when it drops to 0).
 */
public abstract class NotifierState {
    public final Object lock = new Object();
    /**
     * The count is not guarded by itself; read and write it only while holding lock.
     */
    public int refCount;

    /** Applies the current reference count; called with {@link #lock} held. */
    public abstract void update();
}
