/*
 * Holds one result page in public fields and registers its default instance with the message
 * framework when the class loads. fieldNames lists the fields in order, and elementDefault answers
 * SearchResult's default instance whatever field name it is given; results is the only list field.
 */
package unnamed;

/** One page of icing search results: the status (bit 1 of {@link #bitField0}), the results and the token of the next page (bit 2; 0 when no page follows). */
public final class IcingSearchResponse extends IcingMessage {
    public static final IcingSearchResponse defaultInstance = new IcingSearchResponse();

    static {
        ProtoMessage2.registerDefaultInstance(IcingSearchResponse.class, defaultInstance);
    }

    public int bitField0;
    public ResponseStatus status;
    public ProtoList<SearchResult> results = EmptyList2.EMPTY;
    public long nextPageToken;

    private IcingSearchResponse() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"status", "results", "nextPageToken"};
    }

    @Override
    protected ProtoMessage2 elementDefault(String field) {
        return SearchResult.defaultInstance;
    }
}
