/*
 * Abstract flag whose get() just forwards to the subclass's a(), so overriding a() changes both.
 */
package unnamed;

/** A configuration flag: {@link #a} reads its current value. */
public abstract class hgr {
    /** The flag's current value. */
    public abstract Object a();

    /** Same as {@link #a}. */
    public final Object get() {
        return a();
    }
}
