/*
 * Filled through public fields, two constructors and chained setters. put and remove keep the
 * value map and pendingKeys in step. build() turns whatever was set into a read-only map with nine
 * fixed keys; pendingKeys is not part of it, and unset fields appear as 0 or null.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builder of an autocomplete/lookup result: result list, status code, suggestion kind, options
 * and metadata, or a result state with key/value data. {@link #build()} returns an immutable map
 * of the properties that were set.
 */
public final class ResultBuilder {
    public List results;
    public int statusCode;
    public SuggestionKind kind;
    public Object options;
    public Object metadata;
    public Object result;
    public Object extras;
    public Object mapping;
    /** Keys put but not yet confirmed; {@link #remove} drops them again. */
    public final Set<Object> pendingKeys = new LinkedHashSet<>();
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public ResultBuilder(Object seed) {
        this.result = seed;
    }

    public ResultBuilder(Object results, Object result, Object extras) {
        // An unchecked cast: a non-List argument throws ClassCastException here, while null is
        // accepted.
        this.results = (List) results;
        this.result = result;
        this.extras = extras;
    }

    public ResultBuilder setResults(List results) {
        this.results = results;
        return this;
    }

    public ResultBuilder setMapping(Object mapping) {
        this.mapping = mapping;
        return this;
    }

    /**
     * A repeated key overwrites its value but keeps its first position in both the map and the
     * set.
     */
    public ResultBuilder put(Object key, Object value) {
        values.put(key, value);
        pendingKeys.add(key);
        return this;
    }

    /**
     * Removing an absent key changes nothing.
     */
    public ResultBuilder remove(Object key) {
        values.remove(key);
        pendingKeys.remove(key);
        return this;
    }

    public Map<String, Object> build() {
        Map<String, Object> out = new LinkedHashMap<>();
        // A null list becomes an empty one, so readers always find a list under "results".
        out.put("results", results == null ? Collections.emptyList() : results);
        // The int is boxed, so an unset code appears as 0, never null.
        out.put("statusCode", statusCode);
        out.put("kind", kind);
        out.put("options", options);
        out.put("metadata", metadata);
        out.put("result", result);
        out.put("extras", extras);
        out.put("mapping", mapping);
        // values is copied before wrapping, so later put or remove calls don't show in an already
        // built map. results and the other objects are shared by reference.
        out.put("values", Collections.unmodifiableMap(new LinkedHashMap<>(values)));
        // The outer map is read-only too: for example, build().put(...) throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(out);
    }
}
