package unnamed;

/**
 * Kind of identifier looked up for an in-app channel. The IN_APP_ kinds name the stored in-app
 * target entries: a target by Gaia id, phone or email, and the generic target entry.
 */
public enum InAppChannel {
    AGENT_ID,
    PROFILE_ID,
    IN_APP_GAIA,
    IN_APP_PHONE,
    IN_APP_EMAIL,
    IN_APP_TARGET
}
