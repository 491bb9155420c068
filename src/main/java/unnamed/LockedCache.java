/*
 * Pairs a mutable value with an owner whose lock object guards it. Several caches may share one
 * owner and so one lock; nothing here takes the lock, so callers synchronize on owner.lock.
 */
package unnamed;

/** A cached value guarded by its owner's lock. */
public final class LockedCache {
    /** Owner of the lock that guards the value. */
    public static final class Owner {
        public final Object lock = new Object();
    }

    public final Owner owner;
    public Object value;

    public LockedCache(Owner owner) {
        this.owner = owner;
    }
}
