/*
 * Wraps one Executor in an immutable holder, so it can be injected and passed around as a distinct
 * type.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor a Populous context manager runs its primary (background) work on; see
 * {@link Schedulers#PRIMARY}.
 */
public final class Retryer {
    public final Executor executor;

    public Retryer(Executor executor) {
        this.executor = executor;
    }
}
