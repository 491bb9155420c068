/*
 * Holds the raw map it is given; MetricsBuilder hands it a fresh copy.
 */
package unnamed;

import java.util.Map;

/** Metrics of one finished network request, by name. */
public final class MetricsEvent {
    public final Map values;

    public MetricsEvent(Map values) {
        this.values = values;
    }
}
