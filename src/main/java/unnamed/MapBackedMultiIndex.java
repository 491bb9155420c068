/*
 * Keeps each key's values in a collection created by the subclass, stored in a map the caller
 * supplies.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/** A {@link MultiIndex} kept in a map of value collections. */
public abstract class MapBackedMultiIndex implements MultiIndex {
    public final Map<Object, Collection<Object>> backingMap;

    protected MapBackedMultiIndex(Map<Object, Collection<Object>> backingMap) {
        this.backingMap = backingMap;
    }

    protected abstract Collection<Object> newCollection();

    @Override
    public boolean put(String key, Object value) {
        // The first put for a key creates its collection. The return value is that collection's
        // add, so a set-like collection returns false for a duplicate value.
        return backingMap.computeIfAbsent(key, k -> newCollection()).add(value);
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        // An absent key gives false rather than failing.
        Collection<Object> values = backingMap.get(key);
        return values != null && values.contains(value);
    }
}
