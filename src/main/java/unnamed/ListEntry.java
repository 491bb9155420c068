/*
 * Holds one value.
 */
package unnamed;

/** An entry of a list with its value. */
public final class ListEntry {
    public final Object value;

    public ListEntry(Object value) {
        this.value = value;
    }
}
