/*
 * Turns a device-supported flag into the result of a supplier. A false flag throws
 * IllegalStateException before the supplier runs; a true flag runs it while holding service.lock,
 * so it cannot overlap other work synchronized on that lock.
 */
package unnamed;

import java.util.function.Supplier;

public class SupportedCheckedFunction implements ValueFunction {
    public final UpiServiceWrapper service;
    public final Supplier supplier;

    public SupportedCheckedFunction(UpiServiceWrapper service, Supplier supplier) {
        this.service = service;
        this.supplier = supplier;
    }

    // Receives whether the device is supported, then runs the supplier under the service lock.
    public final Object apply(Object obj) {
        boolean supported = (Boolean) obj;
        Supplier supplier = this.supplier;
        if (!supported) {
            throw new IllegalStateException("Device is not supported.");
        }
        Object value;
        synchronized (service.lock) {
            value = supplier.get();
        }
        return value;
    }
}
