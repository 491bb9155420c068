/*
 * Both methods only delegate to CoroutineResults, so their behaviour on null or non-failure values
 * is whatever that class does.
 */
package unnamed;

/** Coroutine step results: wraps a failure and rethrows one; see {@link CoroutineResults}. */
public final class ped {
    private ped() {}

    /** The result value that stands for {@code throwable}. */
    public static Object h(Throwable throwable) {
        return CoroutineResults.createFailure(throwable);
    }

    /** Rethrows the failure a step was resumed with; other values pass. */
    public static void i(Object result) {
        CoroutineResults.throwOnFailure(result);
    }
}
