/*
 * Lists the contact methods a lookup can match on. PHONE is an alias, not a new value, so PHONE ==
 * PHONE_NUMBER holds.
 */
package unnamed;

/** The ways to reach a contact that a lookup can match on. */
public enum ContactMethodType {
    EMAIL,
    PHONE_NUMBER,
    IN_APP_EMAIL,
    IN_APP_PHONE,
    IN_APP_GAIA,
    IN_APP_NOTIFICATION_TARGET;

    /** The phone number method under its short name. */
    public static final ContactMethodType PHONE = PHONE_NUMBER;
}
