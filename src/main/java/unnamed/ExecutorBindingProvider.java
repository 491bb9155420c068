/*
 * A singleton provider whose get creates a new cached thread pool on every call. Callers therefore
 * never share a pool, and each one owns the pool it receives.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Provides the background executor of the Populous component: a new cached thread pool. */
public final class ExecutorBindingProvider implements DependencyProvider {
    public static final ExecutorBindingProvider INSTANCE = new ExecutorBindingProvider();

    private ExecutorBindingProvider() {}

    @Override
    public ExecutorService get() {
        return Executors.newCachedThreadPool();
    }
}
