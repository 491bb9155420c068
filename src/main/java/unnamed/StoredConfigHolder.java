/*
 * Immutable holder; the value is fixed at construction and exposed as a public final field.
 */
package unnamed;

/** Holds the stored promotions config, or null when none is stored. */
public final class StoredConfigHolder {
    public final StoredConfig _value;

    public StoredConfigHolder(StoredConfig value) {
        this._value = value;
    }
}
