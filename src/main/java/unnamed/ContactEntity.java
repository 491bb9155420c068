/*
 * Immutable row value; count is a boxed Integer, so unlike the other numeric fields it can be
 * null.
 */
package unnamed;

/** A contact row of the autocomplete database: its id, affinity, field type, count and data. */
public final class ContactEntity {
    public final long contactId;
    public final double affinity;
    public final FieldType fieldType;
    public final Integer count;
    public final ByteBlob data;

    public ContactEntity(long contactId, double affinity, FieldType fieldType, Integer count, ByteBlob data) {
        this.contactId = contactId;
        this.affinity = affinity;
        this.fieldType = fieldType;
        this.count = count;
        this.data = data;
    }
}
