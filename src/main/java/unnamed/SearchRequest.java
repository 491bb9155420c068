/*
 * Carries a search query and its settings as public mutable fields that the contact sources read
 * and fill in, and keeps a shared default instance under two names.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One autocomplete/search request: the query, its configuration and the logging and progress
 * handles that travel with it through the contact sources.
 */
public final class SearchRequest {
    public static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();
    /**
     * Both constants name the same object, so a change made through either one is seen through the
     * other.
     */
    public static final SearchRequest defaultInstance = DEFAULT_INSTANCE;

    public int bitField0;
    public String query = "";
    public int operator;
    /**
     * These collection defaults are the JDK's immutable empty ones, so assign a new collection
     * instead of adding to them.
     */
    public List<String> schemaTypes = java.util.Collections.emptyList();
    public ServiceConfig2 config;
    public ServiceConfig2 serviceConfig;
    public ServiceConfig2 modeOptions;
    public SearchRequestOptions options = new SearchRequestOptions();
    public RequestParams params;
    public ProgressTracker progress;
    public ProgressTracker progressTracker;
    public CancellationHandle cancel;
    public LogContext logContext;
    public LogContext loggingContext;
    public LogParams metadata;
    public Set<Object> excludedAccounts = java.util.Collections.emptySet();
    public boolean scoringEnabled;
    /** Receives the responses of the request's sources, in source order. */
    public SearchResponseListener responseListener;
}
