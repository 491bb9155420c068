/*
 * Lets a lazy value act as an InstanceHandle by sending get to a.
 */
package unnamed;

/** A lazily computed value: {@link #a} computes it on the first call and returns the same value after. */
public interface qzq extends InstanceHandle {
    Object a();

    /** Same as {@link #a}. */
    default Object get() {
        return a();
    }
}
