/*
 * Holds no state and cannot be instantiated; createFailure passes the error to CoroutineResults
 * unchanged.
 */
package unnamed;

/** The failed result of a coroutine step; see {@link CoroutineResults#createFailure}. */
public final class Results {
    private Results() {}

    public static Object createFailure(Throwable error) {
        return CoroutineResults.createFailure(error);
    }
}
