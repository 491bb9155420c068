/*
 * Adapts a Supplier to a Callable whose call() runs the supplier inside
 * synchronized(service.lock), serializing it with any other code locking the same object, and
 * returns the supplier's value unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class SynchronizedSupplierCall implements Callable {
    public final UpiServiceWrapper service;
    public final Supplier supplier;

    public SynchronizedSupplierCall(UpiServiceWrapper service, Supplier supplier) {
        this.service = service;
        this.supplier = supplier;
    }

    // Runs the supplier while holding the service lock.
    public final Object call() {
        Object lock = service.lock;
        Supplier supplier = this.supplier;
        Object value;
        synchronized (lock) {
            value = supplier.get();
        }
        return value;
    }
}
