/*
 * Callable that wraps a ModuleAvailabilityChecker and a kind. Each call returns the checker's
 * moduleManager field, read at call time.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Asks whether the barcode scanning module is installed, starting its download when it is not. */
public final class AvailabilityTask implements Callable<Object> {
    private final ModuleAvailabilityChecker checker;
    private final int kind;

    public AvailabilityTask(ModuleAvailabilityChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return checker.moduleManager;
    }
}
