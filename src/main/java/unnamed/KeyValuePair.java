/*
 * Holds one key and its value, fixed at construction; either one may be null.
 */
package unnamed;

/** A key and its value. */
public final class KeyValuePair {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
