/*
 * Turns a non-null FieldRelationshipDescriptorValue into an FRDProductSpecificDataEntry keyed by
 * the simple name of its runtime class, with its toString as the value.
 */
package unnamed;

import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;

/**
 * Converts a FieldRelationshipDescriptorValue message into the product-specific data entry that
 * Google Help takes: its type name as the key and its text form as the value.
 */
public final class FrdEntryConverter {
    public static final FrdEntryConverter INSTANCE = new FrdEntryConverter();

    private FrdEntryConverter() {
    }

    public Object convert(FieldRelationshipDescriptorValue value) {
        // Null is rejected with IllegalArgumentException before any entry is built.
        if (value == null) {
            throw new IllegalArgumentException("No FieldRelationshipDescriptorValue");
        }
        // The runtime class is used, so a subclass yields its own name as the key.
        return new FRDProductSpecificDataEntry(value.getClass().getSimpleName(), String.valueOf(value));
    }
}
