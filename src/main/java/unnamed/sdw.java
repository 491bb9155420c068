/*
 * Uses double-checked locking on this instance with a sentinel, so the initializer runs once and a
 * null result is kept.
 */
package unnamed;

/** A lazy value computed at most once, under a lock, by the initializer. */
public final class sdw implements sdp {
    private static final Object UNSET = new Object();

    private shh initializer;
    private volatile Object value = UNSET;

    public sdw(shh initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object a() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }
        // Threads that saw the sentinel wait here; after the first one finishes, the recheck stops
        // the rest from running the initializer.
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // The initializer field is not volatile, but it is only read and cleared inside
                // this lock.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean b() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return b() ? String.valueOf(a()) : "Lazy value not initialized yet.";
    }
}
