package unnamed;

/** State and operations used by BiometricAuthCallback, BiometricCoroutine. */
public final class FailureCounter {
    final int p0;
    public int count;

    public FailureCounter(int arg0) {
        this.p0 = arg0;
    }
}
