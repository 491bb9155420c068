/*
 * Wraps the map of per-contact scorers it is given, without copying it.
 */
package unnamed;

import java.util.Map;

/** The scorers of each contact, by contact key. */
public final class ScorerRegistry {
    public final Map<Object, Object> byKey;

    public ScorerRegistry(Map<Object, Object> byKey) {
        this.byKey = byKey;
    }
}
