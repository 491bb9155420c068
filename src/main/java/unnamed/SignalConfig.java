package unnamed;

/** State and operations used by BoundsSelector, ConditionalFloatSource, IndexedValueSelector, SignalResolver. */
public final class SignalConfig {
    public NetworkThresholds networkThresholds;
    public CellularConfig cellularConfig;
    public SpecC specC;
    public SpecA specA;
    public SpecD specD;
}
