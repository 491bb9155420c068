/*
 * Builds a new controller on every get, chosen by the kind fixed at construction; only kind 2 is
 * known, so any other kind fails when get is called, not when the supplier is constructed.
 */
package unnamed;

import java.util.function.Supplier;

/** Makes a widget receiver's controller; kind 2 is the scan widget's. */
public final class ControllerSupplier implements Supplier<Object> {
    private final int kind;

    public ControllerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return new ScanWidgetController();
        }
        throw new IllegalArgumentException("No controller of kind " + kind);
    }
}
