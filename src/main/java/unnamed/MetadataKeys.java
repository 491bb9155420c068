/*
 * Holds one key, typed as Object and fixed at construction.
 */
package unnamed;

/** Keys of the call metadata the speech service reads. */
public final class MetadataKeys {
    public final Object attributionSourceKey;

    public MetadataKeys(Object attributionSourceKey) {
        this.attributionSourceKey = attributionSourceKey;
    }
}
