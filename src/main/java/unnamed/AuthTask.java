/*
 * Builds one PlatformBiometricPrompt from the activity and callback at construction, and every
 * authenticate and cancel call goes to that prompt. Results arrive only through the callback.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * One biometric authentication over an activity: {@link #authenticate} shows the platform's
 * prompt and its outcome goes to the callback; {@link #cancel} dismisses it.
 */
public final class AuthTask {
    private final PlatformBiometricPrompt prompt;
    private final Executor executor;

    public AuthTask(BaseFlutterActivity activity, Executor executor, rf callback) {
        this.prompt = new PlatformBiometricPrompt((Context) activity, callback);
        this.executor = executor;
    }

    /** Shows the prompt described by {@code info}. */
    public Object authenticate(BiometricPromptInfo info) {
        // The prompt's outcome goes to the callback, not to the caller, and this method always
        // returns null.
        prompt.authenticate(info);
        return null;
    }

    /** Cancels the prompt; the callback hears it as a cancellation error. */
    public void cancel() {
        prompt.cancel();
    }
}
