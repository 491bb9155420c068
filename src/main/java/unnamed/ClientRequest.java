/*
 * Mutable request carrier; query starts empty rather than null.
 */
package unnamed;

/** One suggestion request handed to the contact suggesters: the query and its parameters. */
public final class ClientRequest {
    public String query = "";
    public RequestParams params;
    public Options options;
    public ServiceConfig2 config;
    /** The context the request's events are logged under. */
    public Object logContext;

    /** What the request is about, as the suggesters' callbacks log it. */
    public SuggestionContext context() {
        // Builds a new context on each call from the current query and log context.
        return new SuggestionContext(query, logContext);
    }
}
