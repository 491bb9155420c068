/*
 * Identity fields are fixed at construction, while the flag and the provenance sets are mutable.
 * Both sets start as the shared immutable empty set, so they must be replaced, not added to; add
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Set;

/** One logged event: its name, app ids, code and time, plus the provenance flags read by the UI. */
public final class EventEntry {
    public final String name;
    public final Object aids;
    public final Object code;
    public final long time;
    public boolean flagged;
    public Set pastProvenances = java.util.Collections.emptySet();
    public Set presentProvenances = java.util.Collections.emptySet();

    public EventEntry(String name, Object aids, Object code, long time) {
        this.name = name;
        this.aids = aids;
        this.code = code;
        this.time = time;
    }
}
