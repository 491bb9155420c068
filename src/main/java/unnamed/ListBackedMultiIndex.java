/*
 * Exposes a key's values as a List, taken from the inherited backing map.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A {@link MapBackedMultiIndex} keeping each key's values in a list, in insertion order. */
public abstract class ListBackedMultiIndex extends MapBackedMultiIndex {
    protected ListBackedMultiIndex(Map<Object, Collection<Object>> backingMap) {
        super(backingMap);
    }

    /** The values of the key, or an empty list. */
    public List get(Object key) {
        Collection<Object> values = backingMap.get(key);
        // A missing key gives an immutable empty list, so adding to it throws. A present key gives
        // the stored collection itself, so changes to it change the index. The cast relies on
        // newCollection making lists.
        return values == null ? Collections.emptyList() : (List) values;
    }
}
