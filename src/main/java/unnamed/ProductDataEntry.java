/*
 * Immutable key and value pair; both strings are kept exactly as given, null included.
 */
package unnamed;

/** A product-specific key and value attached to a survey response. */
public final class ProductDataEntry {
    public final String key;
    public final String value;

    public ProductDataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
