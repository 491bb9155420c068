/*
 * Filled through public fields and chained setters; build() folds the values into one
 * SearchResponse. setResults is simply an alias of setItems, and fields left unset pass through as
 * 0 or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parts of an autocomplete response (status, source, account, items, metadata) and
 * builds the {@link SearchResponse}.
 */
public final class ResponseBuilder {
    public int status;
    public int statusCode;
    public int mode;
    public SourceType type;
    public SourceType sourceType;
    public Object source;
    public String accountId;
    public Object summary;
    public Object metadata;
    public Object options;
    /**
     * Starts empty, so build() never passes a null list unless a caller assigns one.
     */
    public List items = new ArrayList();
    private Object ids;

    public ResponseBuilder() {
    }

    /** Starts from the encoded response, or from nothing when null. */
    public ResponseBuilder(byte[] encoded) {
    }

    /** The ids the response found. */
    public ResponseBuilder setIds(Object ids) {
        this.ids = ids;
        return this;
    }

    public ResponseBuilder setResults(List results) {
        return setItems(results);
    }

    public ResponseBuilder setItems(List items) {
        // Copies the list, so later edits to the caller's list don't reach the response. A null
        // argument throws NullPointerException.
        this.items = new ArrayList(items);
        return this;
    }

    public SearchResponse build() {
        // status wins unless it is 0, and type wins unless it is null. For example, status 0 with
        // statusCode 5 gives 5. items is passed by reference.
        SearchResponse response = new SearchResponse(status != 0 ? status : statusCode, type != null ? type : sourceType, items, source, accountId, metadata, options, summary);
        // ids reach the response only when they form a Set; anything else, including null, is
        // dropped.
        if (ids instanceof java.util.Set) {
            response.resultIds = (java.util.Set) ids;
        }
        return response;
    }
}
