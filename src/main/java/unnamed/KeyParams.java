package unnamed;

/** State and operations used by BiometricCoroutine. */
public final class KeyParams {

}
