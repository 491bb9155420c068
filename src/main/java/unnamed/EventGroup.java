/*
 * Holds a mutable list of entries and a fixed type; the list starts empty and callers fill it,
 * while the type never changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A group of event entries shown together; type 0 marks an empty group. */
public final class EventGroup {
    public final List<EventEntry> entries = new ArrayList<>();
    private final int type;

    public EventGroup(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
