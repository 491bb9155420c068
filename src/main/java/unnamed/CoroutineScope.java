package unnamed;

/** The scope a coroutine runs in, as BiometricCoroutine and BundleDispatchCoroutine receive it. */
public interface CoroutineScope {

}
