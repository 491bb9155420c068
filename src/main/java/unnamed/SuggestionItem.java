/*
 * An immutable holder of a suggestion's enabled flag, fixed at construction.
 */
package unnamed;

/** A suggestion item and whether it is enabled. */
public final class SuggestionItem {
    public final boolean enabled;

    public SuggestionItem(boolean enabled) {
        this.enabled = enabled;
    }
}
