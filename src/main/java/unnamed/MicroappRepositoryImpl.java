/*
 * Pairs a supplier of a dependency future with the executor that plugin work runs on; both are
 * fixed at construction.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.function.Supplier;

/**
 * The microapp repository: plugins wait for its dependencies (a future from
 * {@link #dependencySupplier}) and run their work on its {@link #executor}.
 */
public class MicroappRepositoryImpl implements MicroappRepository {
    /**
     * Every shell plugin built in MicroappPlugins passes a supplier that returns an already
     * completed future, together with the DIRECT executor.
     */
    public final Supplier<? extends Future<?>> dependencySupplier;
    public final java.util.concurrent.Executor executor;

    public MicroappRepositoryImpl(Supplier<? extends Future<?>> dependencySupplier,
            java.util.concurrent.Executor executor) {
        this.dependencySupplier = dependencySupplier;
        this.executor = executor;
    }
}
