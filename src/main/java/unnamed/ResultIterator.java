/*
 * Hands out one ResultCursor for each result index in order, passing itself to every cursor so
 * that its caches serve the whole page.
 */
package unnamed;

import java.util.Map;

/**
 * Walks the results of a {@link SearchResults} page. Section buffers built while reading are kept
 * here so later results of the page reuse them.
 */
public class ResultIterator {
    private final SearchResults results;
    private int next;
    /** Per corpus id: section name to its {@link SectionBuffer}; null when there are no corpora. */
    public Map[] sectionCache;
    /** The URI section of the page, built on first use. */
    public SectionBuffer uriSection;

    public ResultIterator(SearchResults results) {
        this.results = results;
        if (results.sectionLengthBundles != null) {
            // One slot per corpus, and every slot starts as null.
            this.sectionCache = new Map[results.sectionLengthBundles.length];
        }
    }

    public boolean hasNext() {
        return next < results.count;
    }

    public ResultCursor next() {
        // The index is post-incremented: with count 2 the cursors get indexes 0 and 1, and then
        // hasNext is false. next does not check the bound, so call hasNext first.
        return new ResultCursor(results, this, next++);
    }
}
