/*
 * Immutable holder of one key string set at construction.
 */
package unnamed;

/** Settings of an API client that name the key it connects with. */
public final class ClientKey {
    public final String key;

    public ClientKey(String key) {
        this.key = key;
    }
}
