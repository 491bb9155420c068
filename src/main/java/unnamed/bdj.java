/*
 * HashMap subclass that refreshes the field f after each put, remove and clear.
 */
package unnamed;

import java.util.HashMap;

/** A hash map that also keeps its size in the field {@link #f}. */
public class bdj extends HashMap<Object, Object> {
    /** The number of entries. */
    public int f;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        // Reading size after the change keeps f right both for new keys and for overwrites;
        // putting an existing key leaves f unchanged.
        f = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        f = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        f = 0;
    }
}
