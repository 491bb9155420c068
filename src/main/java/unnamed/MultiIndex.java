/*
 * Declares adding a key-value pair and testing whether a pair is present.
 */
package unnamed;

/** A map from keys to several values each. */
public interface MultiIndex {
    boolean put(String key, Object value);

    boolean containsEntry(Object key, Object value);
}
