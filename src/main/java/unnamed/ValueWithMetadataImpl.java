/*
 * Stores the nine parts of a value-with-metadata as public final fields and derives equality and
 * hashing from one shared array of them. equals and hashCode both read fields(), so they cover the
 * same fields in the same order and stay consistent. toString prints only four of the fields.
 */
package unnamed;

import java.util.Arrays;

/**
 * The value-with-metadata that ValueWithMetadataBuilder builds: the value and its metadata (both
 * required), its display name and label, and the optional size, boosted flag, query, affinity
 * and provenance (each empty when unset). Equal when every field is equal.
 */
public class ValueWithMetadataImpl implements ValueWithMetadata {
    public final ClientRegistry size;
    public final CharSequence value;
    public final CharSequence displayName;
    public final CharSequence label;
    public final ItemMetadata metadata;
    public final ClientRegistry isBoosted;
    public final ClientRegistry query;
    public final ClientRegistry affinity;
    public final ClientRegistry provenance;

    public ValueWithMetadataImpl(ClientRegistry size, CharSequence value, CharSequence displayName,
            CharSequence label, ItemMetadata metadata, ClientRegistry isBoosted, ClientRegistry query,
            ClientRegistry affinity, ClientRegistry provenance) {
        this.size = size;
        this.value = value;
        this.displayName = displayName;
        this.label = label;
        this.metadata = metadata;
        this.isBoosted = isBoosted;
        this.query = query;
        this.affinity = affinity;
        this.provenance = provenance;
    }

    /**
     * Adding a field here keeps equals and hashCode in step; a field left out of the array is
     * ignored by both.
     */
    private Object[] fields() {
        return new Object[] {size, value, displayName, label, metadata, isBoosted, query, affinity, provenance};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares element by element with null-safe equals; CharSequence fields use
        // their own equals, so a String and a StringBuilder with the same text are not equal;
        // instanceof lets a subclass instance equal a base one.
        return other instanceof ValueWithMetadataImpl
                && Arrays.equals(fields(), ((ValueWithMetadataImpl) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        return "ValueWithMetadata{value=" + value + ", displayName=" + displayName + ", label=" + label
                + ", metadata=" + metadata + "}";
    }
}
