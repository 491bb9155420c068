/*
 * Immutable string pair fixed by the constructor, which accepts null for either part.
 */
package unnamed;

/** Name and email a suggestion candidate must match. */
public final class MatchKey {
    public final String key;
    public final String value;

    public MatchKey(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
