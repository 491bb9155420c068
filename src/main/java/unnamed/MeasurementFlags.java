package unnamed;

/** Switches of the measurement library that its tasks read through {@link AppMeasurement.Config}. */
public final class MeasurementFlags {
    /**
     * Whether an Install Referrer campaign keeps its click ids with the server click time (on) or
     * is checked for a click time when its medium is not organic (off, the default).
     */
    public static final Flag campaignFlag =
            new Flag("measurement.referrer.server_click_time_on", Boolean.FALSE, null);

    private MeasurementFlags() {}
}
