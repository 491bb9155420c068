/*
 * A plain mutable holder with no locking. The queue starts empty and both state strings start
 * non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The event state of a script host: queued events, and the current and initial state text. */
public final class EventState {
    public final List<Object> queue = new ArrayList<>();
    public String initial = "";
    public String current = "";
}
