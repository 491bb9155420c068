/*
 * Immutable record made for each result by ResultIterator.next, tying a 0-based index to its page
 * and to the iterator whose section caches later results share.
 */
package unnamed;

/** One result of a {@link SearchResults} page: the page, its index there and the iterator. */
public class ResultCursor {
    public final SearchResults results;
    public final ResultIterator iterator;
    public final int index;

    public ResultCursor(SearchResults results, ResultIterator iterator, int index) {
        this.results = results;
        this.iterator = iterator;
        this.index = index;
    }
}
