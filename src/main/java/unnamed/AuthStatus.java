/*
 * code equals the ordinal, for example USER_DISMISSED is 1, so reordering or inserting constants
 * changes the numbers sent on the channel.
 */
package unnamed;

/** Why a biometric authentication ended without success; {@link #code} is its number on the channel. */
public enum AuthStatus {
    CUSTOM_FAILURE_LIMIT,
    USER_DISMISSED,
    LOCKOUT_FALLBACK,
    NEGATIVE_BUTTON_CLICKED,
    ERROR;

    public final int code;

    AuthStatus() {
        this.code = ordinal();
    }
}
