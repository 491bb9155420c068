/*
 * Holds a single map reference handed in at construction.
 */
package unnamed;

import java.util.Map;

/** State and operations used by ContactsUtil. */
public final class MapBackedStore {
    final Map p0;

    public MapBackedStore(Map arg0) {
        this.p0 = arg0;
    }
}
