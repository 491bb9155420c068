package unnamed;

/** The result cursor type. */
public class ResultCursor {
    public SearchResults results;
    public ResultIterator iterator;
    public int index;
}
