/*
 * Static factory only. create runs its two checks in order and, if both pass, hands every value
 * unchanged to BiometricPromptInfo.
 */
package unnamed;

/** Builds a {@link BiometricPromptInfo}, checking the rules a biometric prompt puts on them. */
public final class PromptInfoFactory {
    private PromptInfoFactory() {
    }

    /**
     * The title must not be empty, and a prompt that does not allow the device credential (by the
     * flag or by the DEVICE_CREDENTIAL authenticator bit, 0x8000) needs a negative button label.
     */
    public static BiometricPromptInfo create(CharSequence title, CharSequence subtitle,
            CharSequence negativeButtonText, boolean confirmationRequired,
            boolean deviceCredentialAllowed, int allowedAuthenticators) {
        if (title == null || title.length() == 0) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // Example with deviceCredentialAllowed false: authenticators 0x800F need no label, because
        // 0x800F & 0x8000 is 0x8000. With 0x00FF the mask gives 0, so a null or empty label
        // throws.
        if (!deviceCredentialAllowed && (allowedAuthenticators & 0x8000) == 0 && (negativeButtonText == null || negativeButtonText.length() == 0)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        return new BiometricPromptInfo(title, subtitle, negativeButtonText, confirmationRequired,
                deviceCredentialAllowed, allowedAuthenticators);
    }
}
