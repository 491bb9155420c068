/*
 * Value key for a device contact whose equality covers kind, contactId and raw together.
 */
package unnamed;

/** Id of a device contact used as a key: the key kind, the contact id (hex text) and whether it is a raw contact. */
public final class ContactKeyId {
    public final int kind;
    public final String contactId;
    public final boolean raw;

    public ContactKeyId(int kind, String contactId, boolean raw) {
        this.kind = kind;
        this.contactId = contactId;
        this.raw = raw;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContactKeyId && ((ContactKeyId) o).kind == kind && ((ContactKeyId) o).contactId.equals(contactId) && ((ContactKeyId) o).raw == raw;
    }

    @Override
    public int hashCode() {
        // contactId must be non-null for both equals and hashCode; for example, kind 1, id "a"
        // (hash 97) and raw true give (31 + 97) * 31 + 1 = 3969.
        return (kind * 31 + contactId.hashCode()) * 31 + (raw ? 1 : 0);
    }
}
