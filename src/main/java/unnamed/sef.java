/*
 * Computes the value on the first call by checking a plain sentinel field; a null result is stored
 * and counts as computed.
 */
package unnamed;

/** A lazy value for single-threaded use: computed once by the initializer, without locking. */
public final class sef implements sdp {
    private static final Object UNSET = new Object();

    private shh initializer;
    private Object value = UNSET;

    public sef(shh initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object a() {
        if (value == UNSET) {
            value = initializer.invoke();
            // Clearing the initializer drops its reference; later calls never need it, because
            // value is no longer the sentinel.
            initializer = null;
        }
        return value;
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
