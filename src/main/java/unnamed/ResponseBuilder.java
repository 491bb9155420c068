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
    public List items = new ArrayList();

    public ResponseBuilder() {
    }

    /** Starts from the encoded response, or from nothing when null. */
    public ResponseBuilder(byte[] encoded) {
    }

    public ResponseBuilder setResults(List results) {
        return setItems(results);
    }

    public ResponseBuilder setItems(List items) {
        this.items = new ArrayList(items);
        return this;
    }

    public SearchResponse build() {
        qkl builder = SearchResponse.DEFAULT_INSTANCE.k();
        builder.t();
        SearchResponse response = (SearchResponse) builder.b;
        response.status = status != 0 ? status : statusCode;
        response.type = type != null ? type : sourceType;
        response.results = items;
        response.totalCount = items.size();
        response.lookupType = source;
        return (SearchResponse) builder.q();
    }
}
