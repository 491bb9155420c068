/*
 * Shares one owner's lock among its values. The value field is public and not locked here, so
 * every reader and writer must hold owner.lock itself.
 */
package unnamed;

/** A value pending in its owner; reads and writes go under the owner's lock. */
public final class PendingValue {
    /** Owns the lock guarding the pending value. */
    public static final class Owner {
        public final Object lock = new Object();
    }

    public final Owner owner;
    /** Guarded by {@code owner.lock}. */
    public Object value;

    public PendingValue(Owner owner) {
        this.owner = owner;
    }
}
