/*
 * Supplies a float from a Metrics entry chosen by a ValueSelector. getValue returns the entry's
 * value directly, while resolve reads a boolean from the supplied flag to pick enabledValue or
 * disabledValue.
 */
package unnamed;

public final class ConditionalFloatSource implements FloatSource {
    final ValueSelector selector;
    final Supplier flag;

    // Not usable; always throws.
    public ConditionalFloatSource() {
        throw null;
    }

    @Override
    public final float getValue(SignalConfig signalConfig) {
        return select(signalConfig).value;
    }

    @Override
    public final CallingApp resolve(SignalConfig signalConfig) {
        // The supplier's result is cast to CallingApp and used as an optional, so an absent flag
        // gives an absent result.
        CallingApp callingApp = (CallingApp) this.flag.get();
        if (callingApp.isPresent()) {
            Metrics select = select(signalConfig);
            float f = (Boolean) callingApp.get() ? select.enabledValue : select.disabledValue;
            // -1.0f is treated as no value: enabledValue -1.0f with the flag true yields Absent
            // instead of a float.
            return f == -1.0f ? Absent.INSTANCE : CallingApp.of(Float.valueOf(f));
        }
        return Absent.INSTANCE;
    }

    protected final Metrics select(SignalConfig signalConfig) {
        return this.selector.metricsFor(signalConfig);
    }

    public ConditionalFloatSource(ValueSelector valueSelector, Supplier supplier) {
        this.selector = valueSelector;
        this.flag = supplier;
    }
}
