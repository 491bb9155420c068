package unnamed;

/** State and operations used by BiometricAuthCallback, BiometricCoroutine. */
public final class AuthTask {
    public Object authenticate(PromptInfo arg0) {
        return null;
    }

    public void cancel() {
    }
}
