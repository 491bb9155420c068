package unnamed;

/** The result iterator type. */
public class ResultIterator {
    public SectionBuffer uriSection;
    public boolean hasNext() {
        return next;
    }
    public ResultCursor next() {
        return next;
    }
    private boolean next;
    private final SearchResults searchResults;
    public ResultIterator(SearchResults searchResults) {
        this.searchResults = searchResults;
    }
}
