/*
 * Immutable description of a service that answers feature and process checks.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The service a result resolver works for: its host and the features it has on. */
public final class ServiceConfig {
    public final String host;
    public final Set features;

    public ServiceConfig(String host, Set features) {
        this.host = host;
        // A null set becomes an empty one, so isEnabled returns false instead of throwing.
        this.features = features == null ? Collections.emptySet() : features;
    }

    /** Whether {@code feature} is on for this service. */
    public boolean isEnabled(Object feature) {
        return features.contains(feature);
    }

    /** Whether the code runs in the service's own process rather than in the app. */
    public boolean isServiceProcess() {
        // Matches a process name ending in ":service"; a null host gives false.
        return host != null && host.endsWith(":service");
    }
}
