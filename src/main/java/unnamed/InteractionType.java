/*
 * The constants store no code of their own, so their position, from ordinal 0 upward, is the only
 * numbering.
 */
package unnamed;

/** Kind of contact interaction, in the order of its numeric code (0 unspecified to 5 direction). */
public enum InteractionType {
    INTERACTION_TYPE_UNSPECIFIED,
    CONTACTS_CALL,
    CONTACTS_TEXT,
    CONTACTS_VIDEO_CALL,
    CONTACTS_EMAIL,
    CONTACTS_DIRECTION
}
