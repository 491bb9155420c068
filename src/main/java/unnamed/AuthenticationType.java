/*
 * Codes follow declaration order, UNKNOWN 0 and BIOMETRIC 1, so reordering the constants changes
 * them.
 */
package unnamed;

/** How a user was authenticated; {@link #code} is its number on the channel. */
public enum AuthenticationType {
    UNKNOWN,
    BIOMETRIC;

    public final int code;

    AuthenticationType() {
        this.code = ordinal();
    }
}
