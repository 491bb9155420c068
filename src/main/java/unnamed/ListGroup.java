/*
 * Holds a list of entries.
 */
package unnamed;

import java.util.List;

/** A group of list entries. */
public final class ListGroup {
    public final List entries;

    public ListGroup(List entries) {
        this.entries = entries;
    }
}
