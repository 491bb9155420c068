/*
 * Holds the parent-type map given at construction and substitutes an immutable empty map for null,
 * so getParentTypes never returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Context for converting a generic AppSearch document into a typed document class: the map from
 * each schema type to its parent types.
 */
public final class MappingContext {
    private final Map<String, List<String>> parentTypes;

    public MappingContext(Map<String, List<String>> parentTypes) {
        // The caller's map is kept as it is, not copied.
        this.parentTypes = parentTypes == null ? Collections.emptyMap() : parentTypes;
    }

    public Map<String, List<String>> getParentTypes() {
        return parentTypes;
    }
}
