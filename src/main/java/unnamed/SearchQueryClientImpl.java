/*
 * An API client that copies an app-index query into a single request object and sends it as an API
 * call.
 */
package unnamed;

import android.content.Context;

/**
 * The Play services client of app-index queries. Queries go to Play services as API calls; where
 * Play services is absent (as here) their tasks fail.
 */
public final class SearchQueryClientImpl extends ApiClient implements SearchQueryClient {
    public SearchQueryClientImpl(Context context, ClientConfigBuilder.Built config) {
        super(context, null, "AppDataSearch.SEARCH_QUERIES_API", config, null);
    }

    @Override
    public PendingTask query(String query, String packageName, String[] schemaTypes, int offset, int pageSize, SearchSpec spec) {
        // Every argument is copied onto the request as given, including a null schemaTypes that
        // means all types.
        IcingQueryRequest request = new IcingQueryRequest();
        request.query = query;
        request.packageName = packageName;
        request.schemaTypes = schemaTypes;
        request.offset = offset;
        request.pageSize = pageSize;
        request.spec = spec;
        ApiRequestBuilder builder = new ApiRequestBuilder();
        // Wraps the request in a QueryCall, then executes the built API request and returns its
        // pending task.
        builder.call = new QueryCall(request, 1);
        return execute(builder.build());
    }
}
