/*
 * Immutable value of three final fields; the type id is a raw int, so values other than 1 and 2
 * are not rejected.
 */
package unnamed;

/** A field of a contact candidate: its type (1 email, 2 phone) and its primary and fallback values. */
public final class ContactField {
    public final int typeId;
    public final String primaryValue;
    public final String fallbackValue;

    public ContactField(int typeId, String primaryValue, String fallbackValue) {
        this.typeId = typeId;
        this.primaryValue = primaryValue;
        this.fallbackValue = fallbackValue;
    }
}
