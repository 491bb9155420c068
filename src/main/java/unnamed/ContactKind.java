/*
 * Plain two-value enum, email then phone number, with no extra data.
 */
package unnamed;

/** The kinds of contact fields a suggestion can match. */
public enum ContactKind {
    EMAIL,
    PHONE_NUMBER
}
