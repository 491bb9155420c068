/*
 * Holds one of two shapes: an element with a read-only list of long ids, or a path with a URI
 * object. Each constructor fills one shape and leaves the other empty or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A small record pairing a key object with a list of long values (an element and the ids that
 * name it), or a scanned file path with its optional URI.
 */
public final class KeyedValues {
    public final Object element;
    public final List<Long> values;
    public String path;
    public Object uri;

    public KeyedValues(Object element, long[] values) {
        this.element = element;
        // The array is copied element by element into boxed Longs, so later changes to the
        // caller's array do not show in values.
        List<Long> list = new ArrayList<>(values.length);
        for (long value : values) {
            list.add(value);
        }
        this.values = Collections.unmodifiableList(list);
    }

    /** An empty record, filled in through {@link #path} and {@link #uri}. */
    public KeyedValues(byte[] unused) {
        this.element = null;
        this.values = Collections.emptyList();
    }

    public KeyedValues(String path, Object uri) {
        this.element = null;
        this.values = Collections.emptyList();
        this.path = path;
        this.uri = uri;
    }
}
