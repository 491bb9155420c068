/*
 * Names the identifier kinds for in-app channel lookups and maps a name string to one, falling
 * back to TYPE_UNKNOWN.
 */
package unnamed;

/**
 * Kind of identifier looked up for an in-app channel. The IN_APP_ kinds name the stored in-app
 * target entries: a target by Gaia id, phone or email, and the generic target entry. EMAIL and
 * PHONE_NUMBER look a person up by address or number.
 */
public enum InAppChannel {
    AGENT_ID,
    PROFILE_ID,
    IN_APP_GAIA,
    IN_APP_PHONE,
    IN_APP_EMAIL,
    IN_APP_TARGET,
    TYPE_UNKNOWN,
    EMAIL,
    PHONE_NUMBER;

    /** The kind with this name; an unknown name is {@link #TYPE_UNKNOWN}. */
    public static InAppChannel fromName(String name) {
        // valueOf is case-sensitive and throws on unknown or null names: "EMAIL" gives EMAIL,
        // while "email" or null give TYPE_UNKNOWN.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return TYPE_UNKNOWN;
        }
    }
}
