/*
 * Supplies an empty styleable array and cannot be instantiated.
 */
package unnamed;

/** The styleable attributes of the wrapper selector: its code reads none of them. */
public final class SelectorViewStyleable {
    public static final int[] STYLEABLE = {};

    private SelectorViewStyleable() {
    }
}
