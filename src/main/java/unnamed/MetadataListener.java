/*
 * Single-method callback; the metadata arrives untyped, as an Object.
 */
package unnamed;

/** Told of new metadata. */
public interface MetadataListener {
    void onMetadata(Object metadata);
}
