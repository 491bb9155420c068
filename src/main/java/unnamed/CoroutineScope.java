package unnamed;

/** State and operations used by BiometricCoroutine, BundleDispatchCoroutine. */
public final class CoroutineScope {

}
