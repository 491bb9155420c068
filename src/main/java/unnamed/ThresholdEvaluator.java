/*
 * Reads a float threshold from a SignalConfig, choosing by an integer kind between cellular RSSI
 * levels (kind 0) and network thresholds (any other kind). readValue returns the configured
 * default value. readOptionalValue first loads the current transport or signal type from the
 * source, then picks the matching per-type value. It returns absent when that type is unknown or
 * its value is -1.
 */
package unnamed;

public final class ThresholdEvaluator implements FloatSource {
    private final int kind;
    private final Object source;

    public ThresholdEvaluator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float readValue(SignalConfig config) {
        if (kind != 0) {
            NetworkThresholds thresholds = config.networkThresholds;
            // A missing NetworkThresholds falls back to its DEFAULT_INSTANCE before defaultValue
            // is read.
            return (thresholds == null ? NetworkThresholds.DEFAULT_INSTANCE : thresholds).defaultValue;
        }
        CellularConfig cellular = config.cellularConfig;
        // Both levels fall back to defaults, so a config with no cellular section still yields a
        // value.
        RssiLevels rssi = (cellular == null ? CellularConfig.DEFAULT_INSTANCE : cellular).rssiLevels;
        return (rssi == null ? RssiLevels.DEFAULT_INSTANCE : rssi).defaultValue;
    }

    @Override
    public final CallingApp readOptionalValue(SignalConfig config) {
        if (this.kind != 0) {
            // The source must be an ActiveSignalSource whenever kind is non-zero.
            CallingApp optional = ((ActiveSignalSource) this.source).loadSignalType();
            CallingApp result;
            if (!optional.isPresent()) {
                result = Absent.INSTANCE;
            } else {
                SignalType signalType = (SignalType) optional.get();
                NetworkThresholds thresholds = config.networkThresholds;
                if (thresholds == null) {
                    thresholds = NetworkThresholds.DEFAULT_INSTANCE;
                }
                int ordinal = signalType.ordinal();
                float value;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Ordinals beyond 3 map to the -1 sentinel and therefore to
                                // absent.
                                value = -1.0F;
                            } else {
                                value = thresholds.valueForFourthType;
                            }
                        } else {
                            value = thresholds.valueForThirdType;
                        }
                    } else {
                        value = thresholds.valueForSecondType;
                    }
                } else {
                    value = thresholds.valueForFirstType;
                }
                // The value -1.0 marks no value: a configured -1.0 and an unmapped type both give
                // absent, while 0.5 gives a present 0.5.
                result = value == -1.0F ? Absent.INSTANCE : CallingApp.of(Float.valueOf(value));
            }
            return result;
        }
        // Kind 0 needs a TransportSource.
        CallingApp optional = ((TransportSource) this.source).loadTransport();
        CallingApp result;
        if (!optional.isPresent()) {
            result = Absent.INSTANCE;
        } else {
            NetworkTransport transport = (NetworkTransport) optional.get();
            CellularConfig cellular = config.cellularConfig;
            RssiLevels rssi = (cellular == null ? CellularConfig.DEFAULT_INSTANCE : cellular).rssiLevels;
            if (rssi == null) {
                rssi = RssiLevels.DEFAULT_INSTANCE;
            }
            int ordinal = transport.ordinal();
            float value;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Only two transport ordinals are handled; any other ordinal throws instead of
                    // returning absent.
                    throw new AssertionError("Unknown NetworkTransport not caught by compiler!");
                }
                value = rssi.wifiValue;
            } else {
                value = rssi.cellularValue;
            }
            result = value == -1.0F ? Absent.INSTANCE : CallingApp.of(Float.valueOf(value));
        }
        return result;
    }
}
