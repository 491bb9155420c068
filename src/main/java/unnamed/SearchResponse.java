/*
 * Holds one source's response as values fixed at construction, except for the two id sets, and can
 * turn it back into a ResponseBuilder so that a changed copy can be made.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The response of an autocomplete source: its status, source type, results, and the ids it
 * found and did not find.
 */
public final class SearchResponse {
    public final int status;
    public final SourceType type;
    public final List items;
    public final Object results;
    public final int totalCount;
    public final Object lookupType;
    public final String accountId;
    public final Object metadata;
    public final Object options;
    public final Object summary;
    public Set resultIds = Collections.emptySet();
    public Set missingIds = Collections.emptySet();

    public SearchResponse(int status, SourceType type, List items, Object lookupType, String accountId, Object metadata, Object options, Object summary) {
        this.status = status;
        this.type = type;
        // The wrapper stops changes made through this object, and results points at the same
        // wrapper; a null items list throws here.
        this.items = Collections.unmodifiableList(items);
        this.results = this.items;
        // If the caller later changes the list it passed, items shows the change through the
        // wrapper but totalCount keeps the old size.
        this.totalCount = items.size();
        this.lookupType = lookupType;
        this.accountId = accountId;
        this.metadata = metadata;
        this.options = options;
        this.summary = summary;
    }

    /** A builder holding this response's values. */
    public ResponseBuilder toBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.status = status;
        builder.type = type;
        builder.setItems(items);
        // lookupType goes into the builder's source; resultIds and missingIds are not carried
        // over.
        builder.source = lookupType;
        builder.accountId = accountId;
        builder.metadata = metadata;
        builder.options = options;
        builder.summary = summary;
        return builder;
    }
}
