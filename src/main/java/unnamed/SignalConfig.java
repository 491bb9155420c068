/*
 * Plain mutable holder: all five parts are public, non-final and start null until a caller sets
 * them.
 */
package unnamed;

/** The signal thresholds a network-quality score is computed with (network, cellular and per-signal specs). */
public final class SignalConfig {
    public NetworkThresholds networkThresholds;
    public CellularConfig cellularConfig;
    public SpecC specC;
    public SpecA specA;
    public SpecD specD;
}
