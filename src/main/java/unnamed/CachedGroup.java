/*
 * Immutable holder of a group row id and its item list; the list is kept as given, not copied.
 */
package unnamed;

import java.util.List;

/**
 * A group of cached people items as the cache sync writes it: the group's row id and its items,
 * which take that id as their {@link EntryItem#groupId}.
 */
public final class CachedGroup {
    public final long id;
    public final List<EntryItem> items;

    public CachedGroup(long id, List<EntryItem> items) {
        this.id = id;
        this.items = items;
    }
}
