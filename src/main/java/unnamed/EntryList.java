/*
 * Wraps an unmodifiable copy of the given entries behind AbstractList, so reads pass through and
 * every mutator throws.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable list of snapshot entries. */
public class EntryList extends AbstractList<Entry> {
    public static final EntryList EMPTY = new EntryList(Collections.emptyList());

    private final List<Entry> entries;

    public EntryList(List<Entry> entries) {
        // Copying first keeps later changes to the caller's list from showing here. A null list
        // throws NullPointerException.
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    @Override
    public Entry get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
