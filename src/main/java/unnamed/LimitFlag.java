package unnamed;

/** State and operations used by BiometricAuthCallback, BiometricCoroutine. */
public final class LimitFlag {
    final int p0;
    public boolean value;

    public LimitFlag(int arg0) {
        this.p0 = arg0;
    }
}
