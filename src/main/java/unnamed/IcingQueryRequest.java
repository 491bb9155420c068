/*
 * Carries the inputs of one app index call as plain public fields with no logic. Callers fill
 * either the query fields or the corpus and URI fields, and nothing here checks which.
 */
package unnamed;

import android.os.Bundle;

/**
 * A request to the app index: a query ({@link #query}, {@link #schemaTypes}, {@link #offset},
 * {@link #pageSize}) or a lookup of documents by URI ({@link #corpusName}, {@link #uris}), of the
 * calling package, with its search spec and extras (such as "request_timestamp_ms").
 */
public final class IcingQueryRequest {
    public String query;
    public String packageName;
    public String corpusName;
    public String[] uris;
    public String[] schemaTypes;
    public int offset;
    public int pageSize;
    public SearchSpec spec;
    public Bundle extras;
}
