/*
 * Mutable holder of one in-app target id, set from a character sequence.
 */
package unnamed;

/** An in-app target a {@link PopulousPerson} can be reached at; {@link #value} is its id. */
public final class InAppTarget {
    public Object value;

    public InAppTarget(CharSequence value) {
        this.value = value;
    }
}
