/*
 * Wraps a Callable so its callers only ever see unchecked failures; the kind number is carried
 * into the wrapping message.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Adapts a supplier that may throw (a {@link Callable}) to one whose failures are unchecked: a
 * checked exception comes out wrapped in an {@link IllegalStateException}.
 */
public final class ThrowingSupplierAdapter implements Callable<Object> {
    private final Callable<?> supplier;
    private final int kind;

    public ThrowingSupplierAdapter(Callable<?> supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public Object call() {
        try {
            return supplier.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Supplier " + kind + " failed", e);
        }
    }
}
