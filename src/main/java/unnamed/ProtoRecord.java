/*
 * Immutable holder of a raw list of items; the list is kept as given.
 */
package unnamed;

import java.util.List;

/** A message holding a list of items. */
public final class ProtoRecord {
    public final List items;

    public ProtoRecord(List items) {
        this.items = items;
    }
}
