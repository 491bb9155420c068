/*
 * Walks an EntryList by index from 0, asking size() on every hasNext call. remove is not
 * overridden, so Iterator's default throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Read-only iterator over an {@link EntryList}. */
public class EntryIterator implements Iterator<Entry> {
    private final EntryList entries;
    private int next;

    public EntryIterator(EntryList entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    @Override
    public Entry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(next++);
    }
}
