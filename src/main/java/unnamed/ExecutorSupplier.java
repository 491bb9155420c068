/*
 * Hands out the executor held by a Retryer, reading the field anew on every call to get.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Supplies the executor of a {@link Retryer} to a Populous context manager. */
public final class ExecutorSupplier implements Provider {
    final Retryer p0;

    public ExecutorSupplier(Retryer arg0) {
        this.p0 = arg0;
    }

    @Override
    public Executor get() {
        return p0.executor;
    }
}
