/*
 * Maps an integer kind to one Metrics field inside a SignalConfig. Each lookup walks two levels,
 * first the sub-config on SignalConfig and then a Metrics field on it. A null at either level is
 * replaced with that type's DEFAULT_INSTANCE.
 */
package unnamed;

public final class IndexedValueSelector implements ValueSelector {
    private final int kind;

    public IndexedValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Metrics metricsFor(SignalConfig signalConfig) {
        // Kinds 0 and 4 read specA's first and second metrics. Kinds 1, 5 and 3 read specD's
        // first, second and third. Kind 2 and every other value read cellularConfig's first and
        // second.
        switch (this.kind) {
            case 0:
                SpecA specA = signalConfig.specA;
                // A missing specA is swapped for its default instance, whose firstMetrics then
                // decides the result.
                if (specA == null) {
                    specA = SpecA.DEFAULT_INSTANCE;
                }
                Metrics metrics = specA.firstMetrics;
                return metrics == null ? Metrics.DEFAULT_INSTANCE : metrics;
            case 1:
                SpecD specD = signalConfig.specD;
                if (specD == null) {
                    specD = SpecD.DEFAULT_INSTANCE;
                }
                Metrics metrics2 = specD.firstMetrics;
                return metrics2 == null ? Metrics.DEFAULT_INSTANCE : metrics2;
            case 2:
                CellularConfig cellularConfig = signalConfig.cellularConfig;
                if (cellularConfig == null) {
                    cellularConfig = CellularConfig.DEFAULT_INSTANCE;
                }
                Metrics metrics3 = cellularConfig.firstMetrics;
                return metrics3 == null ? Metrics.DEFAULT_INSTANCE : metrics3;
            case 3:
                SpecD specD2 = signalConfig.specD;
                if (specD2 == null) {
                    specD2 = SpecD.DEFAULT_INSTANCE;
                }
                // Only kind 3 reaches a third field; no kind reads a third field from specA or
                // cellularConfig.
                Metrics metrics4 = specD2.thirdMetrics;
                return metrics4 == null ? Metrics.DEFAULT_INSTANCE : metrics4;
            case 4:
                SpecA specA2 = signalConfig.specA;
                if (specA2 == null) {
                    specA2 = SpecA.DEFAULT_INSTANCE;
                }
                Metrics metrics5 = specA2.secondMetrics;
                return metrics5 == null ? Metrics.DEFAULT_INSTANCE : metrics5;
            case 5:
                SpecD specD3 = signalConfig.specD;
                if (specD3 == null) {
                    specD3 = SpecD.DEFAULT_INSTANCE;
                }
                Metrics metrics6 = specD3.secondMetrics;
                return metrics6 == null ? Metrics.DEFAULT_INSTANCE : metrics6;
            // Every value outside 0 to 5 lands here, including negatives. Kind 6 or -1, for
            // example, returns cellularConfig.secondMetrics.
            default:
                CellularConfig cellularConfig2 = signalConfig.cellularConfig;
                if (cellularConfig2 == null) {
                    cellularConfig2 = CellularConfig.DEFAULT_INSTANCE;
                }
                Metrics metrics7 = cellularConfig2.secondMetrics;
                return metrics7 == null ? Metrics.DEFAULT_INSTANCE : metrics7;
        }
    }
}
