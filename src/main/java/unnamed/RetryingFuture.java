/*
 * Runs a callable on an executor until it succeeds or retries run out, then completes through
 * FutureUtils' set or setException. The constructor submits the first attempt at once. Each failed
 * attempt that may be retried submits the next attempt to the same executor with no delay.
 * Attempts therefore run one after another, never in parallel. The attempts counter is the only
 * mutable state, and since each attempt is scheduled only by the one before, one attempt at a time
 * touches it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs a callable on an executor and completes with its converted result. A failure that both
 * the retry policy and the retry condition accept is retried, up to {@link #MAX_ATTEMPTS}
 * attempts in all; any other failure, or the last one, fails the future.
 */
public class RetryingFuture extends FutureUtils {
    public static final Logger logger = Logger.getLogger(RetryingFuture.class.getName());
    public static final int MAX_ATTEMPTS = 3;

    private final Callable<?> callable;
    private final Function<Object, Object> converter;
    private final Predicate<Throwable> retryPolicy;
    private final Predicate<Throwable> retryCondition;
    private final Executor executor;
    /**
     * Counts attempts started: it starts at zero and is raised at the top of attempt, so the first
     * attempt sees 1.
     */
    private int attempts;

    @SuppressWarnings("unchecked")
    public RetryingFuture(Callable<?> callable, Function<Object, Object> converter, Predicate<Throwable> retryPolicy,
            Executor executor, Predicate<Throwable> retryCondition, EmptyOption options) {
        this.callable = callable;
        this.converter = converter;
        this.retryPolicy = retryPolicy;
        this.retryCondition = retryCondition;
        this.executor = executor;
        // Work starts as soon as the future is built; an executor that rejects the task makes the
        // constructor throw.
        executor.execute(this::attempt);
    }

    /**
     * The form that takes a retry strategy (its delays are not kept: attempts follow each other)
     * and the clock that would time them; every failure the retry policy accepts is retried.
     */
    public RetryingFuture(Callable<?> callable, Object retryStrategy, Predicate<Throwable> retryPolicy,
            Executor executor, TimeSource clock, EmptyOption options) {
        // Delegates with an identity converter and RetryConditions.ALWAYS, so a successful result
        // is passed through unchanged.
        this(callable, value -> value, retryPolicy, executor, RetryConditions.ALWAYS, options);
    }

    private void attempt() {
        attempts++;
        Object result;
        try {
            result = callable.call();
        } catch (Throwable t) {
            // With MAX_ATTEMPTS 3: attempt 1 fails and 1 < 3, so it retries; attempt 2 fails and
            // retries; attempt 3 fails and 3 < 3 is false, so that third failure is set. The
            // predicates are tested only while attempts remain.
            if (attempts < MAX_ATTEMPTS && retryPolicy.test(t) && retryCondition.test(t)) {
                logger.log(Level.INFO, "Attempt " + attempts + " failed, retrying", t);
                executor.execute(this::attempt);
            } else {
                setException(t);
            }
            // Returning here keeps a failed call from ever reaching the converter.
            return;
        }
        // Conversion runs outside the retry path, so a converter failure fails the future at once
        // and is never retried.
        try {
            set(converter.apply(result));
        } catch (Throwable t) {
            setException(t);
        }
    }
}
