/*
 * A one-field message holding the found document, with a default instance registered with
 * ProtoMessage2 when the class loads.
 */
package unnamed;

/** One search result: the document found (bit 1 of {@link #bitField0}). */
public final class SearchResult extends IcingMessage {
    public static final SearchResult defaultInstance = new SearchResult();

    static {
        // defaultInstance is declared above this block, so it is already set when it is
        // registered.
        ProtoMessage2.registerDefaultInstance(SearchResult.class, defaultInstance);
    }

    public int bitField0;
    public Document document;

    private SearchResult() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"document"};
    }
}
