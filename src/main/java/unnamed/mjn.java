/*
 * A static forwarder whose h passes the result unchanged to CoroutineResults.throwOnFailure.
 */
package unnamed;

/**
 * Rethrows the failure a coroutine step was resumed with; see
 * {@link CoroutineResults#throwOnFailure}.
 */
public final class mjn {
    private mjn() {}

    public static void h(Object result) {
        CoroutineResults.throwOnFailure(result);
    }
}
