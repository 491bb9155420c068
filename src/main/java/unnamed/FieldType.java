/*
 * Contact field kinds, with fromValue mapping a stored constant name back to its enum value.
 */
package unnamed;

/** The kind of contact field a suggestion matched: email, phone number or unspecified. */
public enum FieldType {
    CONTACT_FIELD_TYPE_UNSPECIFIED,
    EMAIL,
    PHONE,
    PHONE_NUMBER;

    /** The constant with the stored name, or null when the name is null. */
    public static FieldType fromValue(String name) {
        // valueOf throws IllegalArgumentException for a non-null name that matches no constant,
        // such as "SMS".
        return name == null ? null : valueOf(name);
    }
}
