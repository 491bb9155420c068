/*
 * Holds the metric sink and autocomplete config for loading precached values; both are public and
 * final.
 */
package unnamed;

/** Loads the values precached for autocomplete, recording impressions in the metric sink. */
public final class PrecachedValueLoader {
    public final MetricSink metrics;
    public final AutocompleteConfig config;

    public PrecachedValueLoader(MetricSink metrics, AutocompleteConfig config) {
        this.metrics = metrics;
        this.config = config;
    }
}
