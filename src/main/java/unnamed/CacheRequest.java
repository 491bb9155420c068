/*
 * Immutable bundle of four untyped references. Each is stored as given and none is checked, so any
 * of them may be null.
 */
package unnamed;

/** A request to the cache: its key, the store, the settings to apply and the monitor that times it. */
public final class CacheRequest {
    public final Object key;
    public final Object store;
    public final Object settingsBuilder;
    public final Object monitor;

    public CacheRequest(Object key, Object store, Object settingsBuilder, Object monitor) {
        this.key = key;
        this.store = store;
        this.settingsBuilder = settingsBuilder;
        this.monitor = monitor;
    }
}
