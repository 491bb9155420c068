/*
 * Exposes the values only through an iterator of Object, so callers cast each value to the type
 * they expect.
 */
package unnamed;

import java.util.Iterator;

/** The values of an immutable map, walked in insertion order. */
public interface ValueCollection {
    Iterator<Object> valueIterator();
}
