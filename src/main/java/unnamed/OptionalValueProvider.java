/*
 * Wraps a supplier's output in a CallingApp. A non-zero flag wraps the value the supplier returns,
 * computed on each call. A zero flag wraps the supplier object itself. get() and a() both go
 * through create(), and the constructors reject a null supplier.
 */
package unnamed;

public final class OptionalValueProvider implements ValueSupplier, llc, InstanceProvider {
    private final ValueSupplier source;
    private final int flag;

    /**
     * The marker array plays no part in the result and is never stored.
     */
    public OptionalValueProvider(ValueSupplier valueSupplier, int i, byte[] marker) {
        this.flag = i;
        valueSupplier.getClass();
        this.source = valueSupplier;
    }

    public OptionalValueProvider(ValueSupplier absentProvider, int i) {
        this.flag = i;
        absentProvider.getClass();
        this.source = absentProvider;
    }

    @Override
    public final Object get() {
        // Both branches call create(), so the flag only matters inside create().
        if (this.flag != 0) {
            return create();
        }
        return create();
    }

    @Override
    public final Object a() {
        return get();
    }

    public final CallingApp create() {
        int i = this.flag;
        // Example: with flag 1, each call reads source.get() again; with flag 0, the same supplier
        // is wrapped every time.
        if (i != 0) {
            return CallingApp.wrap(this.source.get());
        }
        return CallingApp.wrap(this.source);
    }
}
