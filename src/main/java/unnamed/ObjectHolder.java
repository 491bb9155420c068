/*
 * Keeps one value fixed at construction; get returns the same reference as the public field.
 */
package unnamed;

/** Holds one value. */
public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
