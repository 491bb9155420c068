/*
 * A non-instantiable holder of b, which forwards its six prompt settings unchanged and in the same
 * order to PromptInfoFactory.create and returns the result.
 */
package unnamed;

/** Builds the prompt info of a biometric prompt ({@link PromptInfoFactory#create}). */
public final class ps {
    private ps() {
    }

    public static BiometricPromptInfo b(CharSequence title, CharSequence subtitle,
            CharSequence negativeButtonText, boolean confirmationRequired,
            boolean deviceCredentialAllowed, int allowedAuthenticators) {
        return PromptInfoFactory.create(title, subtitle, negativeButtonText, confirmationRequired,
                deviceCredentialAllowed, allowedAuthenticators);
    }
}
