/*
 * Holds one time-to-live in milliseconds, stored as given with no range check.
 */
package unnamed;

/** Configuration of the tap-and-pay client requests: how long fetched entries stay valid. */
public final class TapConfig {
    public final long cacheTtlMillis;

    public TapConfig(long cacheTtlMillis) {
        this.cacheTtlMillis = cacheTtlMillis;
    }
}
