/*
 * Single-method callback that receives a string update for a store.
 */
package unnamed;

/** A store updated per key. */
public interface KeyedStore {
    void update(String stringValue);
}
