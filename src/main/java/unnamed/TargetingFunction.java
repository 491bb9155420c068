/*
 * Turns an iterable of ids into a KeyValueMap of the states found for them in the source's
 * backend, and returns it through jbw.J.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looks up the app states a promotion targets (kind 2): each requested id is mapped to the state
 * the source's backend holds for it, and ids it has no state for are left out.
 */
public final class TargetingFunction implements Function2 {
    private final AppStateSource source;
    private final EventInfo config;
    private final int kind;

    /** The last argument is unused. */
    public TargetingFunction(AppStateSource source, EventInfo config, int kind, Object unused) {
        this.source = source;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // LinkedHashMap keeps the found ids in input order.
        Map<Object, Object> states = new LinkedHashMap<>();
        // When the backend is not a Map, no lookup happens and the result is built from an empty
        // map.
        if (source.backend instanceof Map) {
            Map<?, ?> backend = (Map<?, ?>) source.backend;
            // The input must be Iterable, or this cast throws ClassCastException.
            for (Object id : (Iterable<?>) input) {
                Object state = backend.get(id);
                // Ids with no entry, or with a null value, are left out. For example, input [a, b]
                // with backend {a=x} gives {a=x}; a duplicate id is stored only once.
                if (state != null) {
                    states.put(id, state);
                }
            }
        }
        return jbw.J(KeyValueMap.of(states));
    }
}
