/*
 * Two lookup kinds, email and phone number, identified by ordinal.
 */
package unnamed;

/** The kinds of contact data a lookup asks for. */
public enum ContactDataType {
    EMAIL,
    PHONE_NUMBER
}
