package unnamed;

/** Runs queries of the app index. */
public interface SearchQueryClient {
    /**
     * Queries the documents of {@code packageName} in {@code schemaTypes} (all types when null),
     * {@code pageSize} results from {@code offset}; the task yields {@link SearchResults}.
     */
    PendingTask query(String query, String packageName, String[] schemaTypes, int offset, int pageSize, SearchSpec spec);
}
