package unnamed;

import java.util.Collections;
import java.util.Set;

/** The service a result resolver works for: its host and the features it has on. */
public final class ServiceConfig {
    public final String host;
    public final Set features;

    public ServiceConfig(String host, Set features) {
        this.host = host;
        this.features = features == null ? Collections.emptySet() : features;
    }
}
