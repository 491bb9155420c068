/*
 * An immutable value of six public final fields, set once in a package-private constructor, so
 * only code in this package can build one.
 */
package unnamed;

/**
 * What a biometric prompt shows and accepts: title, optional subtitle, the negative button's
 * label, whether an explicit confirmation is required, whether the device credential may stand
 * in, and the allowed authenticators (BiometricManager.Authenticators bits; 15 is
 * BIOMETRIC_STRONG).
 */
public final class BiometricPromptInfo {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence negativeButtonText;
    public final boolean confirmationRequired;
    public final boolean deviceCredentialAllowed;
    public final int allowedAuthenticators;

    /**
     * No checks are made: subtitle and the other texts may be null, and allowedAuthenticators is
     * stored as given, whatever deviceCredentialAllowed says.
     */
    BiometricPromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText,
            boolean confirmationRequired, boolean deviceCredentialAllowed, int allowedAuthenticators) {
        this.title = title;
        this.subtitle = subtitle;
        this.negativeButtonText = negativeButtonText;
        this.confirmationRequired = confirmationRequired;
        this.deviceCredentialAllowed = deviceCredentialAllowed;
        this.allowedAuthenticators = allowedAuthenticators;
    }
}
