package unnamed;

/** Kind of identifier looked up for an in-app channel. */
public enum InAppChannel {
    AGENT_ID,
    PROFILE_ID
}
