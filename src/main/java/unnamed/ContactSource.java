/*
 * Because codes map by ordinal, new sources must go at the end. Inserting or reordering values
 * shifts the code of every later source; PROFILE, for instance, is ordinal 3.
 */
package unnamed;

/** Where a contact suggestion comes from. The order is significant: codes are mapped by ordinal. */
public enum ContactSource {
    PEOPLE_API,
    DEVICE_CONTACTS,
    UNSPECIFIED,
    PROFILE,
    DIRECTORY,
    CONTACT_GROUPS,
    EMAIL_HISTORY,
    PHONE_HISTORY,
    PAYMENT_CONTACTS,
    PAYMENT_HISTORY,
    RECENT_RECIPIENTS,
    FREQUENT_RECIPIENTS,
    SHARED_CONTACTS,
    EXTERNAL_PROVIDER
}
