/*
 * Wraps the platform BiometricPrompt for a context. authenticate builds a prompt from a
 * BiometricPromptInfo and starts it with a fresh cancellation signal. Each outcome is then relayed
 * to callback on the main executor. cancel aborts the most recent prompt through that same signal.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * A biometric prompt shown over an activity: {@link #authenticate} asks the platform's prompt to
 * authenticate and reports the outcome to the callback.
 */
public final class PlatformBiometricPrompt {
    final android.content.Context context;
    final rf callback;
    /** Cancels the prompt that {@link #authenticate} showed last. */
    private CancellationSignal cancellation = new CancellationSignal();

    public PlatformBiometricPrompt(android.content.Context context, rf callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Cancels the prompt; the platform reports it to the callback as an error. */
    public void cancel() {
        cancellation.cancel();
    }

    /** Shows the prompt described by info; the outcome goes to the callback on the main thread. */
    public void authenticate(BiometricPromptInfo info) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                .setTitle(info.title)
                .setConfirmationRequired(info.confirmationRequired);
        if (info.subtitle != null) {
            builder.setSubtitle(info.subtitle);
        }
        // setAllowedAuthenticators exists only from API 30. Below that, or when no authenticators
        // are given, the older device-credential flag is used instead.
        if (Build.VERSION.SDK_INT >= 30 && info.allowedAuthenticators != 0) {
            builder.setAllowedAuthenticators(info.allowedAuthenticators);
        } else if (info.deviceCredentialAllowed) {
            builder.setDeviceCredentialAllowed(true);
        }
        // The platform rejects a negative button combined with device credential. So the button is
        // added only for non-empty text, and only when neither the flag nor the DEVICE_CREDENTIAL
        // bit allows credentials. Tapping it reports BIOMETRIC_ERROR_NEGATIVE_BUTTON together with
        // the button text.
        if ((info.negativeButtonText != null && info.negativeButtonText.length() > 0)
                && !info.deviceCredentialAllowed && (info.allowedAuthenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
            builder.setNegativeButton(info.negativeButtonText, context.getMainExecutor(),
                    (dialog, which) -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, info.negativeButtonText));
        }
        cancellation = new CancellationSignal();
        builder.build().authenticate(cancellation, context.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // getAuthenticationType exists only from API 30, so earlier versions pass
                        // -1 instead.
                        callback.onAuthenticationSucceeded(new rg(Build.VERSION.SDK_INT >= 30 ? result.getAuthenticationType() : -1));
                    }
                });
    }
}
