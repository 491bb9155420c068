/*
 * Holds only static MeasurementFlag constants, each pairing a key with a boolean or String
 * default; the private constructor prevents instances.
 */
package unnamed;

/** The measurement service's configuration flags used by the install-referrer and entry-store paths. */
public final class hsw {
    /** Whether referrer parameters are also forwarded as deep-link parameters. */
    public static final MeasurementFlag aH = new MeasurementFlag("measurement.referrer.deep_link_params_on", true);
    /** Comma-separated campaign keys that get the click timestamp added. */
    public static final MeasurementFlag aT = new MeasurementFlag("measurement.referrer.timestamped_click_keys", "gclid,gbraid");
    /** Whether app entries are written to the in-memory entry store instead of the database. */
    public static final MeasurementFlag aU = new MeasurementFlag("measurement.entries.in_memory_store", false);

    private hsw() {
    }
}
