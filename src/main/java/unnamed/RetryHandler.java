/*
 * An ncj used on a failure path: apply always throws, so it never yields a fallback value.
 */
package unnamed;

/** Handles a retryable configuration-load failure: rethrows it while retries remain counted by the loader. */
public final class RetryHandler implements ncj {
    private final Object loader;
    private final int maxRetries;
    private int attempts;

    public RetryHandler(Object loader, int maxRetries) {
        this.loader = loader;
        this.maxRetries = maxRetries;
    }

    @Override
    public synchronized Object apply(Object failure) {
        // Each call counts an attempt under the lock. A RuntimeException is rethrown as is;
        // anything else is wrapped, so with maxRetries 3 an IOException on the second call becomes
        // "Retry 2 of 3".
        attempts++;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        throw new RetryableException("Retry " + attempts + " of " + maxRetries, (Throwable) failure);
    }
}
