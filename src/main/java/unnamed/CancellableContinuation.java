package unnamed;

/** State and operations used by BiometricCoroutine. */
public final class CancellableContinuation {
    public void initCancellability() {
    }

    public Object getResult() {
        return null;
    }
}
